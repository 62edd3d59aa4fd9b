/*
 * Offers an execute entry that takes no input and does nothing.
 */
package net.mcreator.manfromtheshadow.procedures;

public class ShowSanityProcedure {
	public static void execute() {
	}
}
