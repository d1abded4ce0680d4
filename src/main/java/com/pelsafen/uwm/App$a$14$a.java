package com.pelsafen.uwm;

import com.pelsafen.uwm.data.db.AppState;

import org.kodein.di.TypeReference;

/**
 * Type argument AppState, the first lookup made by App$a$14.
 */
public final class App$a$14$a extends TypeReference<AppState> {
}
