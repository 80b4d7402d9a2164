/*
 * Abstract base combining f1.m_2 with the o1_2 and f1.k_2 interfaces; it adds no members.
 */
package app.state;

import f1.o1_2;

public abstract class SharedBase extends f1.m_2 implements o1_2, f1.k_2 {
}
