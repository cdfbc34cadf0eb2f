package app.newgame;

import b8.l_2;

import app.cast.i_2;
import app.cast.j_2;

import r7.h_2;

/**
 * Click handler that does nothing beyond the argument check; one shared instance is enough because
 * it keeps no state.
 */
public final class IgnoreAction extends j_2 implements l_2 {

    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(1);
    }

    @Override
    public final Object f(final Object o) {
        i_2.f((f2.c_2)o, "it");
        return h_2.a;
    }
}
