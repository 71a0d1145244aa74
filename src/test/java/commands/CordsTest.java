package commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Types each session into the stand-in server and reads what it prints, colour codes dropped and spaces folded.
public class CordsTest
{
	/**
	 * Relative to the working directory, where AbstractConfig puts Config.yml under the plugins
	 * folder.
	 */
	private static final Path CONFIG = Path.of("plugins/Coordinates/Config.yml");
	private static final String USAGE = "/cords [send|get|broadcast] [name]";

	@BeforeEach
	public void removeConfig() throws Exception
	{
		// Each test then starts with no config, so the first run writes the bundled defaults
		// afresh.
		Files.deleteIfExists(CONFIG);
	}

	private static List<String> run(String... lines) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Server.main reads until the input ends, so the last line runs even without a trailing
		// newline, and then main returns.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		Server.main(new String[0]);
		System.setOut(out);
		// Each two-character colour code is dropped, so "§6Steve" becomes "Steve", and runs of
		// spaces become one.
		return printed.toString(StandardCharsets.UTF_8).replaceAll("\u00A7.", "").replaceAll(" +", " ").lines().toList();
	}

	@Test
	public void enablingRegistersTheThreeNamesAndKeepsTheConfig() throws Exception
	{
		List<String> printed = run("join Steve 0 0 0", "Steve /cords", "Steve /COORDINATES", "Steve /cordinates");
		// Three matching lines show that each of the three labels, including the upper-case one,
		// reached the executor.
		assertEquals(3, printed.stream().filter("[Steve] Coordinates by ExampleDev"::equals).count());
		assertEquals(List.of("DisplayIP: true", "IP: play.example.com"), Files.readAllLines(CONFIG));
		// The next run must keep this edited value, hide the address and add back the missing IP
		// key.
		Files.writeString(CONFIG, "DisplayIP: false\n");
		assertFalse(run("join Steve 0 0 0", "Steve /cords").contains("[Steve] play.example.com"));
		assertEquals(List.of("DisplayIP: false", "IP: play.example.com"), Files.readAllLines(CONFIG));
	}

	@Test
	public void helpPageDependsOnPermission() throws Exception
	{
		List<String> printed = run("join Steve 0 0 0 cords.*", "join Alex 0 0 0", "Steve /cords", "Alex /cords");
		assertTrue(printed.containsAll(List.of("[Steve] Admin Page", "[Steve] play.example.com", "[Alex] Coordinates by ExampleDev", "[Alex] play.example.com")));
		assertFalse(printed.contains("[Alex] Admin Page"));
	}

	@Test
	public void sendTellsTheTarget() throws Exception
	{
		// Alex at 1.5 64 -3.2 floors to 1,64,-4, and lower-case "steve" still finds Steve because
		// players are keyed lower-cased.
		List<String> printed = run("join Alex 1.5 64 -3.2", "join Steve 0 0 0", "Alex /cords send steve", "Alex /cords send Nobody", "Alex /cords send");
		assertTrue(printed.containsAll(List.of("[Steve] Alex sent you their Coordinates, 1,64,-4", "[Alex] Steve recieved the Coordinates you sent!",
				"[Alex] Please enter a valid Player name!", "[Alex] Please specify a Player name", "[Alex] USAGE: /cords send <name>")));
		// The generic usage line never appears, so the executor returned true for each of these
		// cases.
		assertFalse(printed.contains("[Alex] " + USAGE));
	}

	@Test
	public void getShowsFlooredCoordinatesToAdminsOnly() throws Exception
	{
		// Here -0.5 floors to -1 and 10.7 to 10; Alex lacks cords.*, so none of Alex's commands
		// may print anything.
		List<String> printed = run("join Steve -0.5 64 10.7 cords.*", "join Alex 3 70 -2.5", "Steve /cords get", "Steve /cords get alex", "Alex /cords get", "Alex /cords get Steve");
		assertTrue(printed.containsAll(List.of("[Steve] Your Coordinates are: -1,64,10", "[Steve] Alex's Coordinates are 3,70,-3")));
		assertEquals(List.of(), printed.stream().filter(line -> line.startsWith("[Alex]")).toList());
	}

	@Test
	public void broadcastTellsEveryOnlinePlayer() throws Exception
	{
		List<String> printed = run("join Steve -0.5 64 10.7 cords.*", "join Alex 3 70 -2.5", "Steve /cords broadcast", "Steve /cords broadcast Alex");
		assertTrue(printed.containsAll(List.of("[Alex] Steve's Coordinates are: -1,64,10", "[Steve] You broadcasted your Coordinates", "[Steve] Alex's Coordinates are: 3,70,-3",
				"[Alex] Alex's Coordinates are: 3,70,-3", "[Alex] Steve broadcasted your Coordinates", "[Steve] Broadcasted Alex's Coordinates")));
		// Without cords.* neither broadcast form prints anything, not even to the console.
		assertEquals(List.of(), run("join Alex 0 0 0", "Alex /cords broadcast", "Alex /cords broadcast Alex"));
	}

	@Test
	public void consoleIsTurnedAway() throws Exception
	{
		// A line that starts with a slash is sent by the console.
		assertTrue(run("/cords").contains("This plugin is currently limited for players, planning on adding support for the console soon!"));
	}
}
