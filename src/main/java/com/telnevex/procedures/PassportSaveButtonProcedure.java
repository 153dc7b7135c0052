/*
 * Writes the passport form into the stack held in the main hand: banner layers from the guistate
 * "banner" entry become banner block entity pattern data plus a base colour, the name and country
 * fields become string tags, and the stack is set back into the main hand. Nothing happens when
 * entity or guistate is null or when the held stack is the shared empty one.
 */
package com.telnevex.procedures;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.spongepowered.include.com.google.common.collect.Lists;

public class PassportSaveButtonProcedure {
   public static void execute(Entity entity, HashMap guistate) {
      if (entity != null && guistate != null) {
         ItemStack item = entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_;
         // The test is by identity, so only the shared empty-stack instance returns here, which is
         // also what non-living entities get.
         if (item == ItemStack.f_41583_) {
            return;
         } else {
            List<Pair<Holder<BannerPattern>, DyeColor>> resultBannerPatterns = Lists.newArrayList();
            // Without a "banner" entry the list stays empty and the banner step below is skipped,
            // so only the text tags are written.
            if (guistate.containsKey("banner")) {
               resultBannerPatterns = (List)guistate.get("banner");
            }
            if (!resultBannerPatterns.isEmpty()) {
               CompoundTag blockEntityTag = new CompoundTag();
               ListTag patternList = new ListTag();
               boolean first = true;

               // First entry is the base colour, stored separately as bannerColor

               for (Pair<Holder<BannerPattern>, DyeColor> pair : resultBannerPatterns) {
                  // The flag drops exactly index 0; for pairs [(base, red), (stripe, blue)] only
                  // the stripe in blue becomes a Patterns entry, while red goes to bannerColor.
                  if (first) {
                     first = false;
                     continue;
                  }
                  CompoundTag patternTag = new CompoundTag();
                  patternTag.m_128359_("Pattern", pair.getFirst().m_203334_().m_58579_());
                  patternTag.m_128405_("Color", pair.getSecond().m_41060_());
                  patternList.add(patternTag);
               }

               blockEntityTag.m_128365_("Patterns", patternList);

               BlockItem.m_186338_(item, BlockEntityType.f_58935_, blockEntityTag);
               // Index 0 is always present here because the list was checked as non-empty above.
               item.m_41784_().m_128405_("bannerColor", resultBannerPatterns.get(0).getSecond().m_41060_());
            }
            // Each field takes an EditBox's value, else a String stored under the same key, else
            // empty text.
            item.m_41784_().m_128359_("name", guistate.get("text:passport_name_text") instanceof EditBox _name ? _name.m_94155_() : (String)guistate.getOrDefault("text:passport_name_text", ""));
            item.m_41784_().m_128359_("country", guistate.get("text:passport_country_text") instanceof EditBox _country ? _country.m_94155_() : (String)guistate.getOrDefault("text:passport_country_text", ""));
            if (entity instanceof LivingEntity _entity) {
               _entity.m_21008_(InteractionHand.MAIN_HAND, item);
            }
         }
      }
   }
}
