/*
 * Masks password text with a wrapper that keeps the original length but reports every character as
 * an asterisk, so the field shows one star per typed character.
 */
package app.api;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    private class MaskedSequence implements CharSequence {
        public CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // The index is ignored: position 0 or 5 of a six-character password both yield '*'.
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }
    }
}
