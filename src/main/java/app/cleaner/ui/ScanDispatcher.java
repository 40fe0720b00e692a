package app.cleaner.ui;

import com.obmetia.blankfoldercleaner.MainActivity;

public final class ScanDispatcher extends h.h.b.c_2 implements h.h.a.b_2<k.a.a.a_2<MainActivity>, h.f_2> {
    public final MainActivity activity;
    public final String tag;
    public final h.h.b.d_2 ref;

    @Override
    public h.f_2 a(k.a.a.a_2<MainActivity> receiver) {
        if (receiver == null) {
            h.h.b.b_2.a("$receiver");
            throw null;
        }
        // The toggle reads tag, activity and ref from this object when it runs. All three are
        // final, so it sees the constructor's values.
        k.a.a.b_2.a(receiver, new AdViewToggle(this));
        return h.f_2.a;
    }

    public ScanDispatcher(MainActivity activity, String tag, h.h.b.d_2 ref) {
        super(1);
        this.activity = activity;
        this.tag = tag;
        this.ref = ref;
    }
}
