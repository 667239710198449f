/*
 * Opens a JDBC connection to an Oracle database through the thin driver, using the host, SID, user
 * and password from PropsSN, and keeps it in a static field. Only the constructor connects, so
 * getConnection returns null until an Oracle has been built.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class Oracle {
    private static final String driver = "oracle.jdbc.driver.OracleDriver";
    private static Connection conn = null;

    Oracle() {
        connect();
    }

    private static void connect() {
        try {
            Class.forName(driver);
            // Uses the host:port:SID form, e.g. host db1 and SID ORCL give
            // jdbc:oracle:thin:@db1:1521:ORCL.
            String url = "jdbc:oracle:thin:@" + PropsSN.getOracleHost() + ":1521:" + PropsSN.getOracleSid();
            System.out.println("Connecting to ORACLE ... " + url);
            conn = DriverManager.getConnection(url,
                    PropsSN.getOracleUser(), PropsSN.getOraclePass());
            System.out.println("Connecting to ORACLE - Successful");

            // Sets this session's default date format, so implicit date-string conversions use
            // year-month-day with 24-hour time.
            String sql = "ALTER SESSION SET NLS_DATE_FORMAT = 'YYYY-MM-DD HH24:MI:SS'";
            Statement st = conn.createStatement();
            // With auto-commit off, later work needs an explicit commit.
            conn.setAutoCommit(false);
            st.executeUpdate(sql);
            st.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static Connection getConnection() {
        return conn;
    }

}
