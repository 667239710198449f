/*
 * Loads key-value settings from a file and copies the database connection values and a sleep
 * interval into static fields, which other classes read through static getters. Only constructing
 * an instance fills those fields, so it must happen before MySql or Oracle connect. A later
 * construction reloads the file and overwrites them. Because the class extends Properties, the
 * loaded entries also stay on the instance.
 */
import java.io.File;
import java.io.FileReader;
import java.util.Properties;

public class PropsSN extends Properties {

    private static String oracleHost = null;
    private static String oracleSid = null;
    private static String oracleUser = null;
    private static String oraclePass = null;
    private static String mySqlHost = null;
    private static String mySqlUser = null;
    private static String mySqlPass = null;
    private static String mySqlDatabase = null;


    /**
     * Counted in minutes; it stays 0 until loaded or when the key is absent.
     */
    private static int sleepTimeInMin = 0;

    PropsSN() {
        try (FileReader reader = new FileReader(new File("conf"))) {
            // Reads Java properties from a file named conf in the working directory; on failure
            // it throws.
            this.load(reader);
            // Must come after load, since loadProperties reads the entries just loaded.
            loadProperties();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Absent keys yield null, or 0 for sleepTimeInMin.
     */
    private void loadProperties() {

        oracleUser = getProperty("oracleUser");
        oraclePass = getProperty("oraclePass");
        oracleHost = getProperty("oracleHost");
        oracleSid = getProperty("oracleSid");

        mySqlUser = getProperty("mySqlUser");
        mySqlPass = getProperty("mySqlPass");
        mySqlHost = getProperty("mySqlHost");
        mySqlDatabase = getProperty("mySqlDatabase");

        // The default "0" covers a missing key, and sleepTimeInMin=5 gives 5. A non-numeric value
        // throws NumberFormatException, which the constructor wraps in a RuntimeException.
        sleepTimeInMin = Integer.parseInt(getProperty("sleepTimeInMin", "0"));

    }

    public static int getSleepTimeInMin() {
        return sleepTimeInMin;
    }

    public static String getOracleHost() {
        return oracleHost;
    }

    public static String getOracleSid() {
        return oracleSid;
    }

    public static String getOracleUser() {
        return oracleUser;
    }

    public static String getOraclePass() {
        return oraclePass;
    }

    public static String getMySqlHost() {
        return mySqlHost;
    }

    public static String getMySqlUser() {
        return mySqlUser;
    }

    public static String getMysqlPass() {
        return mySqlPass;
    }

    public static String getMySqlDatabase() {
        return mySqlDatabase;
    }
}
