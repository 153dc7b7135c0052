/*
 * Registers the mod's items into BuiltInRegistries.f_257033_ under the telnevex namespace and
 * keeps each registered item in a public static field for other code. Each field gets the value
 * Registry.m_122965_ returns rather than the constructed object directly. All fields stay null
 * until load runs. PoliticalCraftTabs, for one, reads PassportCountry1 for its icon, so load must
 * have run before that icon is asked for.
 */
package com.telnevex.init;

import com.telnevex.items.EntryPermitCountry1Item;
import com.telnevex.items.EntryPermitCountry2Item;
import com.telnevex.items.EntryPermitCountry3Item;
import com.telnevex.items.EntryPermitCountry4Item;
import com.telnevex.items.EntryPermitCountry5Item;
import com.telnevex.items.HMoneyItem;
import com.telnevex.items.HMoneyWalletItem;
import com.telnevex.items.HatItem;
import com.telnevex.items.NuclearButtonItem;
import com.telnevex.items.PassportCountry1Item;
import com.telnevex.items.PassportCountry2Item;
import com.telnevex.items.PassportCountry3Item;
import com.telnevex.items.PassportCountry4Item;
import com.telnevex.items.PassportCountry5Item;
import com.telnevex.items.RulesBookItem;
import com.telnevex.items.Season1MusicDiscItem;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class PoliticalCraftItems {
    /**
     * There is one passport item per country 1 to 5, each with its own item class and the id
     * passport_country_N. PoliticalCraftMenus reuses the same paths in the menu registry, which is
     * separate from this one.
     */
    public static Item PassportCountry1;
    public static Item PassportCountry2;
    public static Item PassportCountry3;
    public static Item PassportCountry4;
    public static Item PassportCountry5;
    public static Item Season1MusicDisc;
    public static Item NuclearButton;
    public static Item RulesBook;
    /**
     * Entry permits follow the same one-class-per-country scheme, with ids entry_permit_country_N.
     */
    public static Item EntryPermitCountry1;
    public static Item EntryPermitCountry2;
    public static Item EntryPermitCountry3;
    public static Item EntryPermitCountry4;
    public static Item EntryPermitCountry5;

    /**
     * This item is registered as dev_hat with HatItem. The field, the id and the class name all
     * differ, so search by id when tracing it.
     */
    public static Item DevHat;
    /**
     * The nine denominations share one class. The number in the field name, the id and the
     * constructor argument match; for example, HMoney20 is id hmoney_20 built with HMoneyItem(20).
     */
    public static Item HMoney1;
    public static Item HMoney2;
    public static Item HMoney5;
    public static Item HMoney10;
    public static Item HMoney20;
    public static Item HMoney50;
    public static Item HMoney100;
    public static Item HMoney200;
    public static Item HMoney500;
    public static Item HMoneyWallet;


    /**
     * Each item is registered under the telnevex namespace. These ids are stored in saved
     * worlds and item stacks, so renaming one orphans existing items. Registering the same id
     * twice is rejected by the registry.
     */
    public static void load() {
        // Registration follows field order, and each assignment happens only after its
        // registration call returns.
        PassportCountry1 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "passport_country_1"), new PassportCountry1Item());
        PassportCountry2 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "passport_country_2"), new PassportCountry2Item());
        PassportCountry3 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "passport_country_3"), new PassportCountry3Item());
        PassportCountry4 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "passport_country_4"), new PassportCountry4Item());
        PassportCountry5 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "passport_country_5"), new PassportCountry5Item());
        Season1MusicDisc = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "season_1_music_disc"), new Season1MusicDiscItem());
        NuclearButton = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "nuclear_button"), new NuclearButtonItem());
        RulesBook = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "rules_book"), new RulesBookItem());
        EntryPermitCountry1 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "entry_permit_country_1"), new EntryPermitCountry1Item());
        EntryPermitCountry2 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "entry_permit_country_2"), new EntryPermitCountry2Item());
        EntryPermitCountry3 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "entry_permit_country_3"), new EntryPermitCountry3Item());
        EntryPermitCountry4 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "entry_permit_country_4"), new EntryPermitCountry4Item());
        EntryPermitCountry5 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "entry_permit_country_5"), new EntryPermitCountry5Item());
        DevHat = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "dev_hat"), new HatItem());
        // The denomination value reaches only the HMoneyItem constructor. Adding a denomination
        // needs a new field, a new id here and that same number passed to the constructor.
        HMoney1 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_1"), new HMoneyItem(1));
        HMoney2 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_2"), new HMoneyItem(2));
        HMoney5 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_5"), new HMoneyItem(5));
        HMoney10 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_10"), new HMoneyItem(10));
        HMoney20 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_20"), new HMoneyItem(20));
        HMoney50 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_50"), new HMoneyItem(50));
        HMoney100 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_100"), new HMoneyItem(100));
        HMoney200 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_200"), new HMoneyItem(200));
        HMoney500 = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_500"), new HMoneyItem(500));
        // The wallet is registered last, with its own class HMoneyWalletItem and the id
        // hmoney_wallet.
        HMoneyWallet = Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("telnevex", "hmoney_wallet"), new HMoneyWalletItem());
    }
    public static void clientLoad() {
    }
}
