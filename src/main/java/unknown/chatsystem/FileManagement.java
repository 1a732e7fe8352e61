/*
 * Prints to the console which chat base is in use, read from the Base config entry; CustomChat
 * calls loadConfig after saving the default config, so Base is present.
 */
package unknown.chatsystem;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class FileManagement {
  
    private CustomChat plugin;
  
   public FileManagement(CustomChat plugin) {
       this.plugin = plugin;
   }
  
   public void loadConfig() {
       FileConfiguration cfg = plugin.getConfig();
       if(cfg.getString("Base").equalsIgnoreCase("PermissionsEX")) {
         
           Bukkit.getConsoleSender().sendMessage("§3Currently Hooked into: §ePermissionsEX");
       }else {
           Bukkit.getConsoleSender().sendMessage("§3Currently Hooked into: §eDefault");
       }
      
       
   }
}
