package app.core;

public final class RawFormatter extends jc.i_2 implements ic.l_2 {
    public static final RawFormatter INSTANCE = new RawFormatter();

    public RawFormatter() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        x.k_2.e(obj, "$this$null");
        // Stateless, so the single INSTANCE serves every caller.
        return obj.toString();
    }
}
