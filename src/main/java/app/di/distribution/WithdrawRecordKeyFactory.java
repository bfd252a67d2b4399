/*
 * Supplies, as a Dagger factory, the key string returned by WithdrawRecordKeyModule; a null result
 * fails checkNotNullFromProvides, and get and the static method return the same value.
 */
package app.di.distribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WithdrawRecordKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideWithdrawRecordKey();
    }

    public static String provideWithdrawRecordKey() {
        return Preconditions.checkNotNullFromProvides(WithdrawRecordKeyModule.provideWithdrawRecordKey());
    }
}
