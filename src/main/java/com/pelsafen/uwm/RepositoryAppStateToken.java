package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.AppState;

import org.kodein.di.TypeReference;

/**
 * Type argument AppState, the first lookup made by RepositoryCreator.
 */
public final class RepositoryAppStateToken extends TypeReference<AppState> {
}
