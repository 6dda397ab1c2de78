/*
 * ArrayList subclass with no members of its own, so it behaves as a raw ArrayList.
 */
package com.sellerex.titan;

import java.util.ArrayList;

public final class TaskList extends ArrayList {
}
