package com.pelsafen.uwm;

import com.pelsafen.uwm.data.repository.RepositoryImpl;

import org.kodein.di.TypeReference;

/**
 * Type argument RepositoryImpl, matching exactly what creator App$a$14 returns.
 */
public final class App$a$t extends TypeReference<RepositoryImpl> {
}
