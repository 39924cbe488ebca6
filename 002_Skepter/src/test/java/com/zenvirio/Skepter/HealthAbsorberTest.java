/*
 * Loads the health-absorber plug-in on a fresh Server and checks its startup and its healing on a
 * hit. A damager holding HealthAbsorber.use regains AbsorbAmount percent of the damage it deals
 * (50 by default), never going past 20 health.
 */
package com.zenvirio.Skepter;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Test;

public class HealthAbsorberTest {
	Server server = new Server();

	@Test
	public void startSavesConfigAndLogsActivation() throws Exception {
		List<String> log = new ArrayList<>();
		// The handler is never removed, so it keeps collecting from the "Minecraft" logger after
		// this test.
		Logger.getLogger("Minecraft").addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		File config = new File("plugins/HealthAbsorber/config.yml");
		config.delete();
		server.load(getClass().getClassLoader());
		assertTrue(Files.readString(config.toPath()).contains("AbsorbAmount: 50"));
		assertEquals(List.of("HealthAbsorber 1.0 activated!"), log);
	}

	@Test
	public void hittingHealsAbsorbAmountPercentOfDamageUpToFullHealth() throws Exception {
		server.load(getClass().getClassLoader());
		Player player = server.join("Steve");
		player.setHealth(10);
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, 6));
		assertEquals(10, player.getHealth(), 0);

		player.permissions.add("HealthAbsorber.use");
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, 6));
		// 50% of 6 damage is 3, so 10 becomes 13.
		assertEquals(13, player.getHealth(), 0);

		player.setHealth(19);
		server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, 6));
		// 19 + 3 is capped at 20.
		assertEquals(20, player.getHealth(), 0);
	}
}
