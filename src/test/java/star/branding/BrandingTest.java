/*
 * Checks Branding's callout replacement and unmatched-callout detection against fixed strings,
 * then uses reflection to match each public static String field of Branding with the definitions
 * property of the same name.
 */
package star.branding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.jupiter.api.Test;

class BrandingTest {

    @Test
    void replaceCalloutsSubstitutesDefinedKeysAndKeepsTextLiteral() {
        // The $1 and the backslash sit outside any callout and must come through unchanged.
        assertEquals("Welcome to Examplecorp, Example Division! $1 \\ ok",
                Branding.replaceCallouts(
                        "Welcome to ${Branding.COMPANY_NAME}, ${Branding.BUSINESS_UNIT}! $1 \\ ok"));
    }

    @Test
    void hasUnmatchedCalloutIsFalseForDefinedKeysAndPlainText() {
        assertFalse(Branding.hasUnmatchedCallout("${Branding.COMPANY_NAME}"));
        assertFalse(Branding.hasUnmatchedCallout("no callouts, $5"));
    }

    @Test
    void undefinedCalloutStaysUnchangedAndIsUnmatched() {
        // NOPE has no definition, so its callout stays as written while the defined callout beside
        // it is still replaced.
        String text = "${Branding.NOPE} costs $5, ${Branding.COMPANY_NAME}";
        assertEquals("${Branding.NOPE} costs $5, Examplecorp", Branding.replaceCallouts(text));
        assertTrue(Branding.hasUnmatchedCallout(text));
    }

    @Test
    void illFormedCalloutStaysUnchangedAndIsNotUnmatched() {
        // A name starting with a digit, an empty name and a missing closing brace are not
        // callouts, so nothing changes and nothing counts as unmatched.
        String text = "${Branding.9X} ${Branding.} ${Branding.COMPANY_NAME";
        assertEquals(text, Branding.replaceCallouts(text));
        assertFalse(Branding.hasUnmatchedCallout(text));
    }

    @Test
    void everyConstantEqualsItsDefinition() throws IllegalAccessException {
        int constants = 0;
        for (Field field : Branding.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && field.getType() == String.class) {
                assertEquals(Branding.definitions.getProperty(field.getName()), field.get(null),
                        field.getName());
                constants++;
            }
        }
        // Equal counts catch a definition that has no matching constant.
        assertEquals(Branding.definitions.size(), constants);
    }
}
