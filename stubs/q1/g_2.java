// Plain stand-in of a Compose text shape that the font lambda (t1.c_2) was written against: the font
// family resolver: b resolves family, weight, style and synthesis.
package q1;

public interface g_2 {
    u_2 b(f_2 family, m_2 weight, int style, int synthesis);
}
