// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a slider
// with its two states g and h.
package a0;

import c0.f1_2;

public final class m1_2 {
    public final f1_2 g = new f1_2();
    public final f1_2 h = new f1_2();
}
