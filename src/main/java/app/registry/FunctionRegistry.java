/*
 * Serves two separate uses, chosen by the constructor, and each method depends on the field types
 * its matching constructor stores in the two Object fields. The no-argument constructor fills
 * functions with a map from decimal id strings to handlers, sets fallback to a d0_2, and evaluate
 * dispatches through them. The c13 constructor stores a loader and an AtomicBoolean failure flag,
 * and createExtractor uses these to build objects by reflection.
 */
package app.registry;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.c13;
import com.google.android.gms.internal.ads.g13;
import com.google.android.gms.internal.ads.gw1;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.n;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.internal.measurement.z_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.mediation.i_2;

import app.registry.b_2;

public final class FunctionRegistry implements b_2 {
    public Object functions;
    public final Object fallback;

    public FunctionRegistry() {
        this.functions = new HashMap<>();
        this.fallback = new d0_2();
        // Order matters: a later handler listing an id that is already registered replaces the
        // earlier one under that key.
        this.register(new t_2());
        this.register(new v_2());
        this.register(new w_2());
        this.register(new z_2());
        this.register(new b0_2());
        this.register(new c0_2());
        this.register(new e0_2());
    }

    public FunctionRegistry(CustomEventAdapter adapter, i_2 listener) {
        this.functions = adapter;
        this.fallback = listener;
    }

    public FunctionRegistry(c13 loader) {
        this.functions = loader;
        this.fallback = new AtomicBoolean(false);
    }

    public FunctionRegistry(gw1 delegate) {
        this.fallback = delegate;
    }

    /**
     * Only an o_2 expression is dispatched. If its name is missing from the map, the fallback
     * receives the call, so no lookup yields a null handler. Any other expression is returned
     * unchanged.
     */
    public final n evaluate(final b4_2 context, final n expression) {
        z4_2.c(context);
        if (expression instanceof o_2) {
            o_2 call = (o_2) expression;
            ArrayList args = call.r;
            String name = call.q;
            Map functionMap = (Map) this.functions;
            u_2 fn = functionMap.containsKey(name) ? (u_2) functionMap.get(name) : (d0_2) fallback;
            return fn.a(name, context, args);
        }
        return expression;
    }

    public final void register(final u_2 fn) {
        for (f0_2 fid : (ArrayList<f0_2>) fn.a) {
            // Keys are decimal text, so id 5 is stored under "5" and matches only a call named
            // exactly that.
            String key =  Integer.valueOf(fid.q).toString();
            ((Map) functions).put(key, fn);
        }
    }

    /**
     * Needs the c13 constructor. The lookup repeats under the flag's lock on each call until a
     * ClassNotFoundException sets the flag; from then on, and whenever no constructor is found,
     * the result is null.
     */
    public final g13 createExtractor(Object... args) {
        AtomicBoolean loadFailed = (AtomicBoolean) this.fallback;
        Constructor constructor = null;
        synchronized (loadFailed) {
            if (!loadFailed.get()) {
                try {
                    constructor = ((c13) functions).a_7();
                } catch (ClassNotFoundException e) {
                    // the extension is missing, so later calls skip the lookup
                    loadFailed.set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // This runs outside the lock, and any failure here is rethrown as
            // IllegalStateException.
            return (g13) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }
}
