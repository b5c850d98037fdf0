/*
 * Collects items and named child builders for a descriptor, applying two builder-wide flags to
 * each item as it is added.
 */
package descriptor.builder;

import java.util.ArrayList;

public final class DescriptorBuilder {

    public final boolean nullable;
    public final boolean optional;
    public final ArrayList<fg.b_2<?>> items;
    public final ArrayList<ng.a_2> children;

    public DescriptorBuilder(boolean nullable, boolean optional) {
        this.nullable = nullable;
        this.optional = optional;
        this.items = new ArrayList<>();
        this.children = new ArrayList<>();
    }

    /**
     * Overwrites the item's existing flag pair with the passed flags ORed with nullable and
     * optional, then appends it; for example, passed flags (false, true) on a builder with
     * nullable true give (true, true).
     */
    public <T> void mergeFlags(fg.b_2<T> descriptorItem, fg.d_2 flags) {
        fg.d_2 descriptorFlags = descriptorItem.d;
        descriptorFlags.a = flags.a || this.nullable;
        descriptorFlags.b = flags.b || this.optional;
        items.add(descriptorItem);
    }

    /**
     * The setup callback runs on the new child before it is added, so children holds only
     * configured entries, in call order.
     */
    public void addChild(lg.a_2 name, kotlin.jvm.functions.Function1<? super ng.a_2, kotlin.Unit> setup) {
        ng.a_2 itemFactory = new ng.a_2(name);
        setup.invoke(itemFactory);
        children.add(itemFactory);
    }

}
