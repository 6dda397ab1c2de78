/*
 * A raw ArrayList subclass that adds no members or behavior.
 */
package com.sellerex.titan;

import java.util.ArrayList;

public final class TitanArrayList extends ArrayList {
}
