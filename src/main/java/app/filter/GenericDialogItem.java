package app.filter;

import java.util.Objects;

/**
 * Generic dialog item to be shown in generic dialogs.
 *
 * @param titleRes The string resource to be used in the item text.
 * @param tag      Optional object to attach to this dialog item.
 */
public final class GenericDialogItem {

    public final int titleRes;
    public final Object tag;

    public GenericDialogItem(int titleRes, Object tag) {
        this.titleRes = titleRes;
        this.tag = tag;
    }

    /**
     * Equal when titleRes matches and the tags are equal by Objects.equals, so two null tags
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof GenericDialogItem)) { return false; }
        else {
            final GenericDialogItem other = (GenericDialogItem) obj;
            if (this.titleRes != other.titleRes) { return false; }
            else if (!Objects.equals(this.tag, other.tag)) { return false; }
            else { return true; }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Example: titleRes 7 with a null tag gives 7 * 31 + 0
        // = 217.
        int h = this.titleRes;
        h = h * 31 + (this.tag != null ? this.tag.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() { return "GenericDialogItem(titleRes=" + this.titleRes + ", tag=" + this.tag + ")"; }
}
