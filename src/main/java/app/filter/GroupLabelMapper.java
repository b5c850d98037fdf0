/*
 * Stateless mapping from a filter item to its getLabel result, used when GroupItemView joins the
 * labels of active items into a collapsed title.
 */
package app.filter;

public final class GroupLabelMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GroupLabelMapper INSTANCE = new GroupLabelMapper();

    public GroupLabelMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FilterItem filterItem = (FilterItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterItem, "it");
        return filterItem.getLabel();
    }
}
