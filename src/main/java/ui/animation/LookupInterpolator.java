package ui.animation;

import android.view.animation.Interpolator;

import common.StringRangeKt;

/**
 * Кэширует значения интерполяции, с возможностью быстрого вычисления интерполяции с любого значения
 */
public abstract class LookupInterpolator implements Interpolator {

    //region [Constant]
    public final float[] values;
    public final float step;
    //endregion


    //region [Constructor]
    public LookupInterpolator(float[] values) {
        this.values = values;
        // Spacing of the samples over 0..1; values needs at least two entries, since one gives 1/0
        // and an infinite step.
        this.step = 1f / (values.length - 1);
    }
    //endregion


    //region [Properties & Methods]
    @Override
    public float getInterpolation(float input) {
        // Ends are clamped to exactly 0 and 1 without reading the table.
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }

        // min keeps left+1 in range if float rounding reaches the last index. With 5 values: step
        // 0.25, input 0.6 gives left 2, mix 0.1, fraction 0.4.
        int left = Math.min((int)((values.length-1) * input), values.length - 2);
        float mix = (input - left * step);
        return StringRangeKt.lerp(values[left + 1], values[left], mix / step, values[left]);
    }
    //endregion

}
