/*
 * Checks the static state that main leaves behind: the settings read by PropsSN, a MySQL
 * connection on catalog test with auto-commit off, and an Oracle connection that reads and returns
 * DATE values as year-month-day hour:minute:second text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

    @BeforeClass
    public static void start() {
        // Runs main once before any test, because every check below reads static state that main's
        // constructors are expected to set up.
        Main.main(new String[0]);
    }

    @Test
    public void readsSettingsFromConf() {
        assertEquals("localhost", PropsSN.getMySqlHost());
        assertEquals("test", PropsSN.getMySqlDatabase());
        assertEquals("root", PropsSN.getMySqlUser());
        assertEquals("", PropsSN.getMysqlPass());
        assertEquals("XE", PropsSN.getOracleSid());
        assertEquals(5, PropsSN.getSleepTimeInMin());
    }

    @Test
    public void connectsToMySqlWithAutoCommitOff() throws Exception {
        assertEquals("test", MySql.conn.getCatalog());
        assertFalse(MySql.conn.getAutoCommit());
    }

    @Test
    public void oracleReadsDatesInSessionFormat() throws Exception {
        Connection conn = Oracle.getConnection();
        assertFalse(conn.getAutoCommit());
        Statement st = conn.createStatement();
        st.executeUpdate("CREATE TABLE dates (d DATE)");
        st.executeUpdate("INSERT INTO dates VALUES ('2026-12-17 10:11:12')");
        ResultSet rs = st.executeQuery("SELECT d FROM dates");
        rs.next();
        // This only passes if the session date format matches the layout of the inserted literal.
        assertEquals("2026-12-17 10:11:12", rs.getString(1));
    }
}
