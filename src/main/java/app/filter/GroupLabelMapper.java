package app.filter;

/**
 * Turns a child item into its label. GroupItemView joins these labels into a collapsed title.
 */
public final class GroupLabelMapper extends jc.i_2 implements ic.l_2 {
    public static final GroupLabelMapper INSTANCE = new GroupLabelMapper();

    public GroupLabelMapper() {
        super(1);
    }

    @Override
    public Object i(Object obj) {
        FilterItem filterItem = (FilterItem) obj;
        x.k_2.e(filterItem, "it");
        return filterItem.getLabel();
    }
}
