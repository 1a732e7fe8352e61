/*
 * Formats every chat message from the configured Chatformat template and sends an info line to
 * players with either of two fixed names when they join. On enable it registers itself as the
 * listener, writes the default config, then has FileManagement report the chosen Base. The chat
 * handler reads Base for each message: with PermissionsEX it fills [PREFIX] and [SUFFIX] from the
 * player's first group, otherwise both become empty. The template, then the admin color from
 * Colored, then the message are joined into the event's format.
 */
package unknown.chatsystem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CustomChat extends JavaPlugin implements Listener {
     
   public void onEnable() {
       Bukkit.getServer().getPluginManager().registerEvents(this, this);    
       this.saveDefaultConfig();
       new FileManagement(this).loadConfig();
        getLogger().info("|---------------------------------|");
       getLogger().info("          Custom Chat System");
       getLogger().info("            License: Public ");
       getLogger().info("            SampleAuthor 2015 ");
       getLogger().info("|---------------------------------|");
   }
 
 
   /**
    * HIGHEST runs after lower-priority listeners, so the format set here replaces theirs.
    */
   @EventHandler(priority=EventPriority.HIGHEST)
   public void PlayerChat(AsyncPlayerChatEvent e) {
       FileConfiguration cfg = getConfig();
      Player p = e.getPlayer();
       // The message becomes part of the format string, so '%' has to be escaped
       String msg = e.getMessage().replace("%", "%%");
      if (cfg.getString("Base").equalsIgnoreCase("PermissionsEX")) {
           String  Format = cfg.getString("Chatformat");
           // Only the first group returned for the player supplies the prefix and suffix.
           Format = Format.replace("[PREFIX]", PermissionsEx.getUser(p).getGroups()[0].getPrefix());
           Format = Format.replace("[SUFFIX]", PermissionsEx.getUser(p).getGroups()[0].getSuffix());
           Format = Format.replace("[WORLD]", p.getWorld().getName());
           Format = Format.replace("[PLAYER]", p.getName());
           Format = Format.replace("[HEALTH]", ""+p.getHealth());
           Format = Format.replace("[ARROW]", "»");
           Format = Format.replace("[I]", "❘");
           Format = Format.replace("[27A8]","➨");
          // With chatsystem.colors, '&' codes in the player's own text become colors, e.g. "&aHi"
          // turns green; the template's '&' codes are translated either way.
          if (p.hasPermission("chatsystem.colors")) {
               msg = ChatColor.translateAlternateColorCodes('&', msg);
               // Because the message is joined into the format, each escaped "%%" is shown as a
               // single '%'.
               e.setFormat(ChatColor.translateAlternateColorCodes('&', Format) + Colored(p) + msg);
           } else {
               e.setFormat(ChatColor.translateAlternateColorCodes('&', Format) + Colored(p) + msg);
           }
       }else {
           // Without PermissionsEX there is no group data, so [PREFIX] and [SUFFIX] are removed.
           String Format = cfg.getString("Chatformat");
           Format = Format.replace("[WORLD]", p.getWorld().getName());
           Format = Format.replace("[HEALTH]", ""+p.getHealth());
           Format = Format.replace("[ARROW]", "»");
           Format = Format.replace("[I]", "❘");
           Format = Format.replace("[27A8]","➨");
           Format = Format.replace("[PLAYER]", p.getName());
           Format = Format.replace("[PREFIX]", "");
           Format = Format.replace("[SUFFIX]", "");
           if (p.hasPermission("chatsystem.colors")) {
               msg = ChatColor.translateAlternateColorCodes('&', msg);
               e.setFormat(ChatColor.translateAlternateColorCodes('&', Format) + Colored(p) + msg);
           } else {
               e.setFormat(ChatColor.translateAlternateColorCodes('&', Format) + Colored(p) + msg);
           }
       }
   }
   /**
    * Returns "§" plus AdminColorcode only when the player has chatsystem.admincolor and AdminColor
    * is true, e.g. code "c" gives "§c" and colors the message after it; otherwise it returns "".
    */
   public String Colored(Player p){
       FileConfiguration cfg = getConfig();
       if(p.hasPermission("chatsystem.admincolor")){
            if(cfg.getBoolean("AdminColor")){
                return "§" + cfg.getString("AdminColorcode");
            }
            return "";
            
       }
       return "";
   }
    @EventHandler(priority = EventPriority.LOW)
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Name matching uses equals, so it is case-sensitive.
		if(p.getName().equals("sampleplayer1")||p.getName().equals("sampleplayer2")) {
			p.sendMessage("§c§lINFOS §8§l>> §6Dieser Server benutzt dein Plugin §8(§eChatSystem§8)");
		}
	}
   
}
