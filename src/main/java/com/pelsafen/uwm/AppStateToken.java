/*
 * Subclassing TypeReference records AppState as this Kodein token's type argument.
 */
package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.AppState;

import org.kodein.di.TypeReference;

public final class AppStateToken extends TypeReference<AppState> {
}
