// Stand-in for Minecraft's Player: use() posts RightClickItem.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    public boolean creative;
    public int f_36079_;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();

    public Player(Level level) { super(new EntityType<>(), level); }
    public boolean m_7500_() { return creative; }
    public void m_6756_(int levels) { f_36079_ = Math.max(0, f_36079_ + levels); }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public FoodData m_36324_() { return foodData; }

    /**
     * Only posts RightClickItem when the held item is off cooldown; no item use runs.
     */
    public void use() {
        if (!cooldowns.isOnCooldown(mainHand.m_41720_())) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this));
        }
    }
}
