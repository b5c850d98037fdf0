// Stand-in for com.redmadrobot:input-mask-android (not served here): own code, written from the app's callers
// (app/core/ValidatedTextRule), with only what they use.
package com.redmadrobot.inputmask.model;

/**
 * A custom mask symbol: character stands in the format for one of the characters in characterSet.
 * The app passes none; the type is the element type of MaskedTextChangedListener's customNotations.
 */
public final class Notation {
    public final char character;
    public final String characterSet;
    public final boolean isOptional;

    public Notation(char character, String characterSet, boolean isOptional) {
        this.character = character;
        this.characterSet = characterSet;
        this.isOptional = isOptional;
    }
}
