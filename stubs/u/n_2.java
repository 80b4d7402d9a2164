// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: the scope
// content of a subcomposition: its scope and constraints.
package u;

import d1.e0_2;

public final class n_2 {
    public final e0_2 scope;
    public final long constraints;

    public n_2(e0_2 scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}
