import star.branding.Branding;

/**
 * Prints each argument with its branding callouts replaced, then whether it has an unmatched
 * callout. Run from the project's root after the build:
 * java -cp target/classes examples/Example.java 'Welcome to ${Branding.COMPANY_NAME}'
 */
public class Example {
    public static void main(String[] args) {
        for (String text : args) {
            System.out.println(Branding.replaceCallouts(text));
            System.out.println(Branding.hasUnmatchedCallout(text));
        }
    }
}
