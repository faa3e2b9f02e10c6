/*
 * Keeps a fixed table of branding keys and display strings, loaded once into a Properties object
 * when the class initializes, and rewrites text by swapping "${Branding.KEY}" placeholders for the
 * matching value. Both static methods share that table and the compiled placeholder pattern: one
 * performs the substitution, the other reports whether any placeholder names a key the table
 * lacks. The public constants repeat the same key and value pairs for direct use in code, so
 * editing one copy needs the same edit in the other.
 */
package star.branding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Branding definitions.
 */
public final class Branding {
    /**
     * Filled only by the static block below; being package-private, code in the same package can
     * read or change it, and any change affects both methods.
     */
    static final Properties definitions = new Properties();

    static {
        try {
            definitions.load(new ByteArrayInputStream("CADC_STAR_CAT5=Client for CATIA V5\nAPT_VSIM=Automotive Aerodynamics\nPOWER_ON_CLOUD_APP_NAME=Power on Cloud\nRT_RESOURCE_MANAGER=Resource Manager\nSTARICE_IN_CYLINDER_PRODUCT_NAME=Simcenter STAR-CCM+ In-Cylinder Solution\nVBAT_BATTERY_SIM=Battery\nSTAR_CCM_APP_NAME=STAR-CCM+\nCADX_CAD_EXCHANGE=CAD Exchange\nCADX_JTOPEN=JTOpen\nSTARICE_IN_CYLINDER=In-Cylinder Solution\nAPT_EHP=Hull Performance\nMDX_DESIGN_MANAGER=Design Manager\nSOFTWARE_FAMILY_NAME=Simcenter\nSPEED_PRODUCT_NAME=Simcenter SPEED\nSTAR_CCM_PRODUCT_NAME=Simcenter STAR-CCM+\nAPT_ADMIX=Mixing Vessel\nPVIZ_VR=Virtual Reality\nSPEED_APP_NAME=SPEED\nCADX_MEDINA=MEDINA\nBUSINESS_UNIT=Example Division\nREA_REACTIVE_MODELS=Reactive Flow Models\nRT_JOB_MANAGER=Job Manager\nCADC_STAR_CREO=Client for Creo\nCADC_STAR_INVENTOR=Client for Inventor\nCOMPANY_NAME=Examplecorp\nTEAMCENTER_SHARE_APP_NAME=Share\nCADC_STAR_NX=Client for NX\nBDS_APP_NAME=Battery Design Studio\nCAST_STARCAST=Casting\nAPT_CAT=Cycle Average\nBDS_APP_NAME_SHORT=BDS\nMDX_STAR_INNOVATE=Intelligent Design Exploration\nPOWER_ON_CLOUD_PRODUCT_NAME=Simcenter STAR-CCM+ Power on Cloud\nPVIZ_VIEWER=Viewer\n"
                    .getBytes(StandardCharsets.ISO_8859_1)));
        } catch (IOException e) {
            // Rethrowing unchecked makes class initialization fail, so any later use of the class
            // throws instead of running with a partial table.
            throw new RuntimeException("Error loading branding definitions.", e);
        }
    }

    /**
     * Pattern to find placeholders that look like
     * "${Branding.[A-Za-z_][0-9A-Za-z_]*}"
     */
    private static final Pattern calloutPattern = Pattern.compile(
            "\\$\\{Branding\\.([A-Za-z_][0-9A-Za-z_]*)\\}");

    /**
     * Disable construction.
     */
    private Branding() {}

    /**
     * Subsitutes occurrences of "${Branding.CALLOUT}" with the value from
     * {@link #definitions}. If none is defined, the callout is not replaced.
     *
     * The callout must be of the form "${Branding.[A-Za-z_][0-9A-Za-z_]*}".
     *
     * @param text The text to search for callouts.
     * @return A new string with the callouts replaced as appropriate. May
     * equal the input string if there are no callouts.
     */
    public static String replaceCallouts(String text) {
        // Null text throws a NullPointerException here rather than returning null.
        Matcher m = calloutPattern.matcher(text);
        // Group 1 is the key and group 0 the whole placeholder, used as the fallback, so
        // "${Branding.NOPE}" with no NOPE entry stays unchanged. quoteReplacement keeps a '$' or
        // '\' inside a value literal instead of reading it as a group reference. "${Branding.1X}"
        // never matches, since a key cannot start with a digit, and is left as is.
        return m.replaceAll(mr -> Matcher.quoteReplacement(
                definitions.getProperty(mr.group(1), mr.group(0))));
    }

    /**
     * Returns true if there is a callout with no matching definition.
     * @param text The text to search for callouts.
     * @return True, if the string has a callout with no definition.
     */
    public static boolean hasUnmatchedCallout(String text) {
        // Stops at the first unknown key; empty text or text with no placeholders gives false,
        // matching the cases where replaceCallouts leaves nothing unresolved.
        return calloutPattern.matcher(text).results()
                .anyMatch(m -> !definitions.containsKey(m.group(1)));
    }

    /**
     * Compile-time constants copied into calling classes when they are compiled, so changing a
     * value here also requires recompiling the code that uses it.
     */
    public static final String CADC_STAR_CAT5 = "Client for CATIA V5";
    public static final String APT_VSIM = "Automotive Aerodynamics";
    public static final String POWER_ON_CLOUD_APP_NAME = "Power on Cloud";
    public static final String RT_RESOURCE_MANAGER = "Resource Manager";
    public static final String STARICE_IN_CYLINDER_PRODUCT_NAME = "Simcenter STAR-CCM+ In-Cylinder Solution";
    public static final String VBAT_BATTERY_SIM = "Battery";
    public static final String STAR_CCM_APP_NAME = "STAR-CCM+";
    public static final String CADX_CAD_EXCHANGE = "CAD Exchange";
    public static final String CADX_JTOPEN = "JTOpen";
    public static final String STARICE_IN_CYLINDER = "In-Cylinder Solution";
    public static final String APT_EHP = "Hull Performance";
    public static final String MDX_DESIGN_MANAGER = "Design Manager";
    public static final String SOFTWARE_FAMILY_NAME = "Simcenter";
    public static final String SPEED_PRODUCT_NAME = "Simcenter SPEED";
    public static final String STAR_CCM_PRODUCT_NAME = "Simcenter STAR-CCM+";
    public static final String APT_ADMIX = "Mixing Vessel";
    public static final String PVIZ_VR = "Virtual Reality";
    public static final String SPEED_APP_NAME = "SPEED";
    public static final String CADX_MEDINA = "MEDINA";
    public static final String BUSINESS_UNIT = "Example Division";
    public static final String REA_REACTIVE_MODELS = "Reactive Flow Models";
    public static final String RT_JOB_MANAGER = "Job Manager";
    public static final String CADC_STAR_CREO = "Client for Creo";
    public static final String CADC_STAR_INVENTOR = "Client for Inventor";
    public static final String COMPANY_NAME = "Examplecorp";
    public static final String TEAMCENTER_SHARE_APP_NAME = "Share";
    public static final String CADC_STAR_NX = "Client for NX";
    public static final String BDS_APP_NAME = "Battery Design Studio";
    public static final String CAST_STARCAST = "Casting";
    public static final String APT_CAT = "Cycle Average";
    public static final String BDS_APP_NAME_SHORT = "BDS";
    public static final String MDX_STAR_INNOVATE = "Intelligent Design Exploration";
    public static final String POWER_ON_CLOUD_PRODUCT_NAME = "Simcenter STAR-CCM+ Power on Cloud";
    public static final String PVIZ_VIEWER = "Viewer";

}
