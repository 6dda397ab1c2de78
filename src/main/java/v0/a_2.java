package v0;

/**
 * A target that takes one int value (com.sellerex.titan.TitanWebViewTask, any kind above 2, hands
 * its value on to it).
 */
public interface a_2 {
    void i(int value);
}
