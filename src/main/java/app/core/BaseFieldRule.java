/*
 * Supplies the tag storage shared by FieldRule implementations; subclasses provide attach and
 * validate.
 */
package app.core;

public abstract class BaseFieldRule implements FieldRule {
    public final String tag;

    public BaseFieldRule(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        return this.tag;
    }
}
