/*
 * Bundles a SysRepositoryImpl and an integer id into a zero-argument function object. This lets
 * one class stand for several of the repository's static lambda methods. The id is fixed at
 * construction and chooses which method invoke() runs against the stored repository.
 */
package com.caltafen.data.repository;

import app.func.Function0;

public final class SysRepositoryInvoker implements Function0 {
    public final int id;
    public final SysRepositoryImpl repository;

    public SysRepositoryInvoker(SysRepositoryImpl repository, int id) {
        this.id = id;
        this.repository = repository;
    }

    // Dispatches to one of the repository's lambdas by id
    @Override
    public final Object invoke() {
        // Id 0 and id 1 select the two logEntryRepositoryImpl lambdas. Every other value,
        // including negatives, falls through to getLog$lambda$0, so an unrecognised id never
        // throws here.
        switch (this.id) {
            case 0:
                return SysRepositoryImpl.logEntryRepositoryImpl$lambda$3(this.repository);
            case 1:
                return SysRepositoryImpl.logEntryRepositoryImpl$lambda$4(this.repository);
            default:
                return SysRepositoryImpl.getLog$lambda$0(this.repository);
        }
    }
}
