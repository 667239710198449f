/**
 * Instantiates PropsSN, MySql and Oracle in turn; the command-line arguments are unused.
 */
public class Main {

    public static void main(String[] args) {
        new PropsSN();
        new MySql();
        new Oracle();
    }
}
