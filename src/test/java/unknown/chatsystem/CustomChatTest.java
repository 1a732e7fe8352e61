/*
 * Runs CustomChat against the stub server: enable writes a config, captures standard output and
 * enables a new plugin, then tests fire chat or join events and check the rendered line or the
 * captured output. Static PluginManager and PermissionsEx state carries over between tests in one
 * JVM.
 */
package unknown.chatsystem;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CustomChatTest {
    /**
     * Matches the stub JavaPlugin's path for a class named CustomChat.
     */
    private final File config = new File("plugins/CustomChat/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void enable(String base) throws Exception {
        config.getParentFile().mkdirs();
        // Base is pasted in raw, so callers can add further keys after a newline.
        Files.write(config.toPath(), ("Chatformat: '[WORLD] [HEALTH][ARROW][I][27A8][PREFIX]&a[PLAYER][SUFFIX] '\nAdminColorcode: c\nBase: " + base).getBytes());
        System.setOut(new PrintStream(out, true, "UTF-8"));
        new CustomChat().onEnable();
        config.delete();
    }

    private String chat(String base, String message, String... permissions) throws Exception {
        enable(base);
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player("Al", "end", 7.5, permissions), message);
        Bukkit.getServer().getPluginManager().callEvent(event);
        // Rendered as Bukkit does, with the name as %1$s and the message as %2$s, so the % in
        // "&a5%" stays literal.
        return String.format(event.getFormat(), "Al", message);
    }

    @Test
    public void enable() throws Exception {
        enable("permissionsex");
        new CustomChat().onEnable();
        assertTrue(config.exists());
        assertTrue(out.toString("UTF-8").matches("(?s).*: §ePermissionsEX\n.*: §eDefault\n"));
    }

    @Test
    public void plainChat() throws Exception {
        assertEquals("end 7.5»❘➨§aAl §a5%", chat("x\nAdminColor: true", "&a5%", "chatsystem.colors"));
    }

    @Test
    public void permissionsExChat() throws Exception {
        // push puts this group before the empty default one; users are keyed by name, so this is
        // also the user Al gets in chat.
        PermissionsEx.getUser(new Player("Al", "", 0)).push(new PermissionsEx.PermissionGroup("&4[", "]"));
        assertEquals("end 7.5»❘➨§4[§aAl] hi", chat("PermissionsEX", "hi"));
    }

    @Test
    public void adminColor() throws Exception {
        assertEquals("end 7.5»❘➨§aAl §chi", chat("x\nAdminColor: true", "hi", "chatsystem.admincolor"));
        // Without chatsystem.colors, &a stays as typed.
        assertEquals("end 7.5»❘➨§aAl &ahi", chat("x\nAdminColor: false", "&ahi", "chatsystem.admincolor"));
    }

    @Test
    public void join() throws Exception {
        enable("x");
        for (String name : new String[] {"Bob", "sampleplayer1"}) Bukkit.getServer().getPluginManager().callEvent(new PlayerJoinEvent(new Player(name, "", 0)));
        // Without (?s) the leading .*\n covers one line, so every later line must go to
        // sampleplayer1; a message to Bob fails the match.
        assertTrue(out.toString("UTF-8").matches(".*\n(\\[to sampleplayer1] §c§lINFOS.*\n)+"));
    }
}
