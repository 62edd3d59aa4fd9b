/*
 * Holds a parameterless execute method that performs no action when called.
 */
package net.mcreator.manfromtheshadow.procedures;

public class DeathLolsProcedure {
	public static void execute() {
	}
}
