/*
 * Checks small lambda and holder classes by calling them directly. NoOpLambda returns Unit for
 * argument types its mode accepts and rethrows a failed result. ConstantFalse doubles as the
 * default cache factory. Each Container gets its own scope and registry. ComposeLambda in mode 3
 * writes its two floats into the objects it was built with.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlin.ResultKt;
import kotlin.Unit;

import org.junit.Test;

import a0.m1_2;
import g5.o_2;
import t0.c_2;

public class StateLambdasTest {

    @Test
    public void smallLambdasAndHoldersDoWhatTheySay() {
        assertEquals(Unit.INSTANCE, new NoOpLambda(3, null).invoke(null, new c_2(7L), null));
        assertEquals(Unit.INSTANCE, new NoOpLambda(1, null).invoke(null, 2f, null));
        Exception failure = new IllegalStateException("failed");
        // A failure result makes invokeSuspend throw, and the thrown class matches the
        // IllegalStateException wrapped in the result.
        assertThrows(IllegalStateException.class, () -> new NoOpLambda(0, null).invokeSuspend(ResultKt.createFailure(failure)));
        assertEquals(false, ConstantFalse.INSTANCE.invoke());
        assertSame(ConstantFalse.INSTANCE, Defaults.defaultCache.factory);
        Container one = new Container(null);
        Container two = new Container(null);
        // Each Container builds its own scope and registry, so two instances share neither.
        assertNotSame(one.scope, two.scope);
        assertNotSame(one.registry, two.registry);
    }

    @Test
    public void composeLambdaModeThreeStoresItsNumbersAndOtherModesRefuseThem() {
        m1_2 slider = new m1_2();
        o_2 payload = new o_2();
        // Mode 3 with 0.25 and 0.75 puts the first number into slider.g and payload.h and the
        // second into slider.h.
        new ComposeLambda(slider, 3, payload).invoke(0.25f, 0.75f);
        assertEquals(0.25f, slider.g.value);
        assertEquals(0.75f, slider.h.value);
        assertEquals(0.25f, payload.h, 0f);
        // Each mode casts its arguments to its own types. Mode 0 here, and NoOpLambda mode 3 given
        // a Float instead of a c_2, fail with ClassCastException.
        assertThrows(ClassCastException.class, () -> new ComposeLambda(slider, 0, payload).invoke(0.25f, 0.75f));
        assertThrows(ClassCastException.class, () -> new NoOpLambda(3, null).invoke(null, 2f, null));
    }
}
