/*
 * Creates a Holder bound to itself and a new w0_2 registry.
 */
package app.state;

import a0.i1_2;

import r.w0_2;

public final class Container {

    public final Holder scope = new Holder(this);
    public final w0_2 registry = new w0_2();

    public Container(i1_2 handle) {
    }
}
