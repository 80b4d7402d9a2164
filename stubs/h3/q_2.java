// Stand-in for the minified androidx Fragment (h3.q_2) that the timer screen was written against;
// hands on to androidx.fragment.app.Fragment. t, v, E, A, z, x are onAttach, onCreateView,
// onViewCreated, onResume, onPause and onDetach; I, J, q are requireActivity, requireContext and
// getString.
package h3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class q_2 extends Fragment {

    public void t(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Context context) {
        t(context);
    }

    public abstract View v(LayoutInflater inflater, ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    public void E(View view) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        E(view);
    }

    public void A() {
        super.onResume();
    }

    @Override
    public final void onResume() {
        A();
    }

    public void z() {
        super.onPause();
    }

    @Override
    public final void onPause() {
        z();
    }

    public void x() {
        super.onDetach();
    }

    @Override
    public final void onDetach() {
        x();
    }

    public final FragmentActivity I() {
        return requireActivity();
    }

    public final Context J() {
        return requireContext();
    }

    public final String q(int resId) {
        return getString(resId);
    }
}
