// Stand-in for the host's dedicated-server main: loads the mod from the classpath, creates the
// overworld with one player, ticks 20 times a second (or as --tps says), runs each line typed on
// standard input as that player's command, and prints the log as it grows, until input ends.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class Main {
	private static final String END = "\u0000end";

	public static void main(String[] args) throws Exception {
		int ticksPerSecond = 20;
		for (int i = 0; i + 1 < args.length; i++)
			if (args[i].equals("--tps"))
				ticksPerSecond = Integer.parseInt(args[i + 1]);
		GameLog.listen(System.out::println);
		GameHost.start();
		GameLog.add("server", "Player " + GameHost.player().m_7755_().getString() + " joined the overworld; type a command");
		BlockingQueue<String> input = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					input.add(line);
			} catch (Exception e) {
				GameLog.add("error", "input: " + e);
			}
			input.add(END);
		}, "input");
		reader.setDaemon(true);
		reader.start();
		long tickNanos = 1_000_000_000L / ticksPerSecond;
		long next = System.nanoTime();
		while (true) {
			for (String line; (line = input.poll()) != null;) {
				if (line.equals(END)) {
					GameLog.add("server", "Input ended after " + GameHost.server().m_129921_() + " ticks; stopping");
					System.out.flush();
					return;
				}
				if (!line.isBlank())
					GameHost.command(line.trim());
			}
			try {
				GameHost.tick();
			} catch (RuntimeException e) {
				GameLog.add("error", "tick: " + e);
			}
			next += tickNanos;
			long wait = next - System.nanoTime();
			if (wait > 0)
				Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
		}
	}
}
