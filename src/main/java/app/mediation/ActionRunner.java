/*
 * Stores a target and an argument as plain Objects and casts them only when a() runs.
 */
package app.mediation;

import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.qf1;
import com.google.android.gms.internal.ads.xs1;

public final class ActionRunner implements xs1 {
    public final Object target;
    public final Object argument;

    @Override
    public final void a() {
        ((qf1) this.target).c.W1((es) this.argument);
    }

    public ActionRunner(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
