// Stand-in for the minified kotlinx waiter queue (p5.q1_2) that app.channel.Waiter holds: a plain
// object with nothing to compute.
package p5;

public final class q1_2 {
}
