package com.pelsafen.uwm;

import com.pelsafen.uwm.data.repository.RepositoryImpl;

import org.kodein.di.TypeReference;

/**
 * Type argument RepositoryImpl, matching exactly what creator RepositoryCreator returns.
 */
public final class RepositoryImplToken extends TypeReference<RepositoryImpl> {
}
