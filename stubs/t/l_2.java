// Plain stand-in for the minified Compose InteractionSource (t.l_2) that the interaction
// collectors read.
package t;

public interface l_2 {
}
