import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

    @BeforeClass
    public static void start() {
        Main.main(new String[0]);
    }

    @Test
    public void readsSettingsFromConf() {
        assertEquals("localhost", PropsSN.getMySqlHost());
        assertEquals("test", PropsSN.getMySqlDatabase());
        assertEquals("root", PropsSN.getMySqlUser());
        assertEquals("", PropsSN.getMysqlPass());
        assertEquals("XE", PropsSN.getOracleSid());
    }

    @Test
    public void connectsToMySqlWithAutoCommitOff() throws Exception {
        assertEquals("test", MySql.conn.getCatalog());
        assertFalse(MySql.conn.getAutoCommit());
    }
}
