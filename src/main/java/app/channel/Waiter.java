/*
 * Holds one q1_2 queue and prints it as WaiterEB(queue) in toString.
 */
package app.channel;

import p5.q1_2;

public final class Waiter {

    public final q1_2 queue;

    public Waiter(q1_2 queue) {
        this.queue = queue;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.queue + ")";
    }
}
