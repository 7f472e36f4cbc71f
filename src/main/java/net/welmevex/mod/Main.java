/*
 * Sets up the mod when FML loads it: static blocks, items, a creative tab and a world generator
 * are built when the class loads, then configured and registered in preInit, load and postInit, in
 * that order. preInit opens the network channel and registers blocks and items; load registers
 * tile entities, recipes, renderers and the world generator; postInit hands client events to the
 * proxy. The colour ids 0–15 are shared by getRGB and getColourReference. getABCD works out one
 * corner height of a slope block from its own value and the slope blocks around it.
 */
package net.welmevex.mod;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.welmevex.mod.blocks.BlockInvi;
import net.welmevex.mod.blocks.BlockLamp;
import net.welmevex.mod.blocks.BlockPaint;
import net.welmevex.mod.blocks.BlockSlope;
import net.welmevex.mod.handlers.WorldGenerator;
import net.welmevex.mod.items.ItemLamp;
import net.welmevex.mod.items.ItemPainter;
import net.welmevex.mod.messages.PacketGui;
import net.welmevex.mod.proxies.CommonProxy;
import net.welmevex.mod.tileentity.TELamp;
import net.welmevex.mod.tileentity.TEPaint;
import net.welmevex.mod.tileentity.TEPaintSlope;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;

/**
 * FML loads this class through the annotation; MODID also names the channel and must stay equal
 * to the texture prefix used below.
 */
@Mod(modid = Main.MODID, name = Main.NAME, version = Main.VERSION)
public class Main {

	public static final String MODID = "welmevex";
	public static final String NAME = "Blood";
	public static final String VERSION = "1.5.2";
    
	/**
	 * Null until preInit opens the channel, so nothing may send on it earlier.
	 */
	public static SimpleNetworkWrapper network;

    /**
     * Built when the class loads but only passed to GameRegistry in load, with weight 0.
     */
    public static WorldGenerator worldGen = new WorldGenerator();

    
	public static CreativeTabs tabCustom = new CreativeTabs("tabRoad"){

		// Main.painter is read each time this is called, not when the tab object is built, so
		// referring to a field declared further down compiles.
		@Override
		@SideOnly(Side.CLIENT)
		public Item func_78016_d() {
			return Main.painter;
		}
		
	};

	/**
	 * These six instances exist from class load on; their names, tab, hardness and textures are
	 * set only in preInit, before they are registered.
	 */
	public static Block slope = new BlockSlope();
	public static Block paint = new BlockPaint();
	public static Item painter = new ItemPainter();
	public static Block lamp = new BlockLamp();
	public static Block invi = new BlockInvi();
	public static Item ilamp = new ItemLamp();
	
	@Mod.Instance(MODID)
	public static Main instance;
	/**
	 * FML fills this with ClientProxy or CommonProxy depending on the side, so calls through it
	 * may do different work on each side.
	 */
	@SidedProxy(clientSide = "net.welmevex.mod.proxies.ClientProxy", serverSide = "net.welmevex.mod.proxies.CommonProxy")
	public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // The channel must exist before registerMessage is called on it; PacketGui uses
        // discriminator 0 and is handled on the server side.
        network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        network.registerMessage(PacketGui.Handler.class, PacketGui.class, 0, Side.SERVER);

		// The name is set first in each chain because the registration on the next line takes its
		// key from func_149739_a.
		Main.slope.func_149663_c("road").func_149647_a(Main.tabCustom).func_149711_c(3F).func_149752_b(1F).func_149658_d("welmevex:tarmac");
		GameRegistry.registerBlock(Main.slope, Main.slope.func_149739_a());

		// paint is given no creative tab and no texture, unlike slope and lamp.
		Main.paint.func_149663_c("paint").func_149752_b(0).func_149711_c(0);
		GameRegistry.registerBlock(Main.paint, Main.paint.func_149739_a());

		Main.painter.func_77655_b("painter").func_77637_a(Main.tabCustom).func_111206_d("welmevex:painter");
		// Items are registered with the name read back through func_77658_a, under MODID.
		GameRegistry.registerItem(Main.painter, Main.painter.func_77658_a(), Main.MODID);
		
		Main.lamp.func_149663_c("lamp").func_149647_a(Main.tabCustom).func_149658_d("welmevex:pole").func_149711_c(3F).func_149752_b(1F);
		GameRegistry.registerBlock(Main.lamp, Main.lamp.func_149739_a());
		
		// invi, like paint, is not placed in tabCustom.
		Main.invi.func_149663_c("inv").func_149711_c(3F).func_149752_b(1F);
		GameRegistry.registerBlock(Main.invi, Main.invi.func_149739_a());
		
		Main.ilamp.func_77655_b("ilamp").func_77637_a(Main.tabCustom).func_111206_d("welmevex:ilamp");
		GameRegistry.registerItem(Main.ilamp, Main.ilamp.func_77658_a(), Main.MODID);
		
    }
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		
		// These strings are the registration keys for the three tile entity classes; renaming one
		// changes the key that class is registered under.
		GameRegistry.registerTileEntity(TEPaint.class, "paint");
		GameRegistry.registerTileEntity(TEPaintSlope.class, "paint_slope");
		GameRegistry.registerTileEntity(TELamp.class, "lamp");
		
		// road block
		ItemStack outputRoad = new ItemStack(Main.slope, 1);
		ItemStack clay = new ItemStack(Items.field_151119_aD); // clay
		ItemStack sand = new ItemStack(Blocks.field_150354_m); // sand
		ItemStack stone = new ItemStack(Blocks.field_150348_b); // stone
		ItemStack cobble = new ItemStack(Blocks.field_150347_e); // cobblestone
	
		// Shapeless, so the four ingredients may sit anywhere in the grid.
		GameRegistry.addShapelessRecipe(outputRoad, sand, clay, stone, cobble);
		
		// The empty brush is a painter stack with damage 1000, while the full brush below has
		// damage 0.
		ItemStack outputEmptyBrush = new ItemStack(Main.painter, 1, 1000);
		ItemStack sponge = new ItemStack(Blocks.field_150360_v); // sponge
		ItemStack stick = new ItemStack(Items.field_151055_y); // stick

		GameRegistry.addRecipe(outputEmptyBrush, new Object[]{
			"BBB",
			" A ",
			" A ",

			'A', stick,
			'B', sponge,
		 });
		 
		ItemStack outputFullBrush = new ItemStack(Main.painter, 1, 0);
		ItemStack water = new ItemStack(Items.field_151131_as); // water
		
		// Eight water stacks around the damage 1000 painter stack give the damage 0 painter.
		GameRegistry.addRecipe(outputFullBrush, new Object[]{
			"AAA",
			"ABA",
			"AAA",

			'A', water,
			'B', outputEmptyBrush,
		 });
		
		ItemStack outputPole = new ItemStack(Main.lamp, 1);
		ItemStack iron = new ItemStack(Items.field_151042_j); // iron
		
		// A single column of three iron, so it fits any column of the grid.
		GameRegistry.addRecipe(outputPole, new Object[]{
			"A",
			"A",
			"A",

			'A', iron
		 });
	
		ItemStack outputLamp = new ItemStack(Main.ilamp, 1);
		ItemStack redstoneLamp = new ItemStack(Blocks.field_150379_bu, 1); // redstone lamp
		
		// One row: two iron then the redstone lamp, in that order from left to right.
		GameRegistry.addRecipe(outputLamp, new Object[]{
			"AAB",
			
			'A', iron,
			'B', redstoneLamp
		 });
		
		// Renderers are registered in load, after the tile entities above, and the world generator
		// follows with weight 0.
		proxy.registerRenderers();
		
		// world gen
		
		GameRegistry.registerWorldGenerator(Main.worldGen, 0);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// Client event registration waits until postInit, after all blocks and items above are
		// registered.
		proxy.registerClientEvents();
	}
	
	// colours
	
	public static final int BLACK = 0;
	/**
	 * Ids 0 to 15 are the only colours getRGB and getColourReference know; both methods take these
	 * same values.
	 */
	public static final int RED = 1;
	public static final int GREEN = 2;
	public static final int BROWN = 3;
	public static final int BLUE = 4;
	public static final int PURPLE = 5;
	public static final int CYAN = 6;
	public static final int LIGHT_GRAY = 7;
	public static final int GRAY = 8;
	public static final int PINK = 9;
	public static final int LIME = 10;
	public static final int YELLOW = 11;
	public static final int LIGHT_BLUE = 12;
	public static final int MAGENTA = 13;
	public static final int ORANGE = 14;
	public static final int WHITE = 15;
	
	/**
	 * Returns a new three-element array of red, green and blue between 0 and 1, matched by an
	 * if-chain on the id.
	 */
	public static float[] getRGB(int colourId){
		float red = 0.0F;
		float green = 0.0F;
		float blue = 0.0F;
		
		// Any id outside 0–15 matches no branch and keeps the starting zeros, so it gives the same
		// result as BLACK.
		if(colourId == BLACK){ // black
			red = 0.0F;
			green = 0.0F;
			blue = 0.0F;
		}else if(colourId == RED){ // red
			red = 1.0F;
			green = 0.0F;
			blue = 0.0F;
		}else if(colourId == GREEN){ // green
			red = 0.0F;
			green = 0.39215687F;
			blue = 0.0F;
		}else if(colourId == BROWN){ // brown
			red = 0.54509807F;
			green = 0.27058825F;
			blue = 0.07450981F;
		}else if(colourId == BLUE){ // blue
			red = 0.0F;
			green = 0.0F;
			blue = 1.0F;
		}else if(colourId == PURPLE){ // purple
			red = 0.5019608F;
			green = 0.0F;
			blue = 0.5019608F;
		}else if(colourId == CYAN){ // cyan
			red = 0.0F;
			green = 1.0F;
			blue = 1.0F;
		}else if(colourId == LIGHT_GRAY){ // light gray
			red = 0.7058824F;
			green = 0.7058824F;
			blue = 0.7058824F;
		}else if(colourId == GRAY){ // gray
			red = 0.4117647F;
			green = 0.4117647F;
			blue = 0.4117647F;
		}else if(colourId == PINK){ // pink
			red = 1.0F;
			green = 0.4117647F;
			blue = 0.7058824F;
		}else if(colourId == LIME){ // lime
			red = 0.0F;
			green = 1.0F;
			blue = 0.0F;
		}else if(colourId == YELLOW){ // yellow
			red = 1.0F;
			green = 1.0F;
			blue = 0.0F;
		}else if(colourId == LIGHT_BLUE){ // light blue
			red = 0.5294118F;
			green = 0.80784315F;
			blue = 0.98039216F;
		}else if(colourId == MAGENTA){ // magenta
			red = 1.0F;
			green = 0.0F;
			blue = 1.0F;
		}else if(colourId == ORANGE){ // orange
			red = 1.0F;
			green = 0.54901963F;
			blue = 0.0F;
		}else if(colourId == WHITE){ // white
			red = 1.0F;
			green = 1.0F;
			blue = 1.0F;
		}
		
		// A fresh array is returned on each call, so callers may change it without touching later
		// results.
		return new float[] {red, green, blue};
	}
	
	/**
	 * Maps a colour id to a two-character formatting string; PINK and MAGENTA share one string, as
	 * do BROWN and ORANGE.
	 */
	public static String getColourReference(int id){
		switch(id){
			case 0: return "§0";
			case 1: return "§4";
			case 2: return "§2";
			case 3: return "§6";
			case 4: return "§1";
			case 5: return "§5";
			case 6: return "§3";
			case 7: return "§7"; 
			case 8: return "§8";
			case 9: return "§d";
			case 10: return "§a";
			case 11: return "§e";
			case 12: return "§b";
			case 13: return "§d";
			case 14: return "§6";
			case 15: return "§f";
		}
		
		// Ids outside 0–15 fall through the switch and get the same string as WHITE.
		return "§f";
	}
	
	// corner heights of a slope block

	public static final byte SIDE_A_ID = 0x00;
    /**
     * Selectors for getABCD; any other byte makes it return 0.
     */
    public static final byte SIDE_B_ID = 0x01;
    public static final byte SIDE_C_ID = 0x02;
    public static final byte SIDE_D_ID = 0x03;
    
    /**
     * Computes all four corner heights and returns the one named by id; corners A, B, C and D look
     * towards (x-1, z+1), (x+1, z-1), (x-1, z-1) and (x+1, z+1).
     */
    public static double getABCD(IBlockAccess world, int x, int y, int z, byte id){
		
		double sideA = 0.0D;
		double sideB = 0.0D;
		double sideC = 0.0D;
		double sideD = 0.0D;
		
		// The block's own height: func_72805_g value times 0.125 plus 0.125, so 0 gives 0.125, 7
		// gives 1.0 and 15 gives 2.0.
		double startPoint = world.func_72805_g(x, y, z) * 0.125D + 0.125D;
		
		// If all six neighbours on this corner, three at y and three at y+1, are
		// Blocks.field_150350_a, sideA stays 0 and the block's own height wins below.
		if(world.func_147439_a(x-1,y,z) == Blocks.field_150350_a && world.func_147439_a(x,y,z+1) == Blocks.field_150350_a && world.func_147439_a(x-1,y,z+1) == Blocks.field_150350_a && 
			world.func_147439_a(x-1,y+1,z) == Blocks.field_150350_a && world.func_147439_a(x,y+1,z+1) == Blocks.field_150350_a && world.func_147439_a(x-1,y+1,z+1) == Blocks.field_150350_a){ 
			;
		}else{ // side a
			double sideX = 0.0D;
			double sideZ = 0.0D;
			double sideXZ = 0.0D;
			
			// The layer above is checked first and adds 1.0; a BlockSlope at y+1 with value 3
			// gives 3 × 0.125 + 0.125 + 1.0 = 1.5, and the block at y is then ignored.
			if(world.func_147439_a(x-1,y+1,z) instanceof BlockSlope){
	            sideX = world.func_72805_g(x-1, y+1, z) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x-1,y,z) instanceof BlockSlope){
	            sideX = world.func_72805_g(x-1, y, z) * 0.125D + 0.125D;
			}
			
			if(world.func_147439_a(x,y+1,z+1) instanceof BlockSlope){
	            sideZ = world.func_72805_g(x, y+1, z+1) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x,y,z+1) instanceof BlockSlope){
	            sideZ = world.func_72805_g(x, y, z+1) * 0.125D + 0.125D;
			}
			
			if(world.func_147439_a(x-1,y+1,z+1) instanceof BlockSlope){
	            sideXZ = world.func_72805_g(x-1,y+1,z+1) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x-1,y,z+1) instanceof BlockSlope){
	            sideXZ = world.func_72805_g(x-1,y,z+1) * 0.125D + 0.125D;
			}
			
			// A neighbour that is neither BlockSlope nor Blocks.field_150350_a adds 0, so only
			// slope blocks can raise the corner.
			double maxXZ = Math.max(sideX, sideZ);
			sideA = Math.max(sideXZ, maxXZ);
		}
		
        // Corner B repeats the corner A steps with the neighbours on the +x and −z sides.
        if(world.func_147439_a(x+1,y,z) == Blocks.field_150350_a && world.func_147439_a(x,y,z-1) == Blocks.field_150350_a && world.func_147439_a(x+1,y,z-1) == Blocks.field_150350_a && 
			world.func_147439_a(x+1,y+1,z) == Blocks.field_150350_a && world.func_147439_a(x,y+1,z-1) == Blocks.field_150350_a && world.func_147439_a(x+1,y+1,z-1) == Blocks.field_150350_a){ 
			;
		}else{ // side b
			double sideX = 0.0D;
			double sideZ = 0.0D;
			double sideXZ = 0.0D;
			
			if(world.func_147439_a(x+1,y+1,z) instanceof BlockSlope){
	            sideX = world.func_72805_g(x+1, y+1, z) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x+1,y,z) instanceof BlockSlope){
	            sideX = world.func_72805_g(x+1, y, z) * 0.125D + 0.125D;
			}
			
			if(world.func_147439_a(x,y+1,z-1) instanceof BlockSlope){
	            sideZ = world.func_72805_g(x, y+1, z-1) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x,y,z-1) instanceof BlockSlope){
	            sideZ = world.func_72805_g(x, y, z-1) * 0.125D + 0.125D;
			}
			
			if(world.func_147439_a(x+1,y+1,z-1) instanceof BlockSlope){
	            sideXZ = world.func_72805_g(x+1,y+1,z-1) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x+1,y,z-1) instanceof BlockSlope){
	            sideXZ = world.func_72805_g(x+1,y,z-1) * 0.125D + 0.125D;
			}
			
			double maxXZ = Math.max(sideX, sideZ);
			sideB = Math.max(sideXZ, maxXZ);
		}
        
        // Corner C uses the −x and −z sides; it shares its x neighbour with A and its z neighbour
        // with B.
        if(world.func_147439_a(x-1,y,z) == Blocks.field_150350_a && world.func_147439_a(x,y,z-1) == Blocks.field_150350_a && world.func_147439_a(x-1,y,z-1) == Blocks.field_150350_a && 
			world.func_147439_a(x-1,y+1,z) == Blocks.field_150350_a && world.func_147439_a(x,y+1,z-1) == Blocks.field_150350_a && world.func_147439_a(x-1,y+1,z-1) == Blocks.field_150350_a){ 
			;
		}else{ // side c
			double sideX = 0.0D;
			double sideZ = 0.0D;
			double sideXZ = 0.0D;
			
			if(world.func_147439_a(x-1,y+1,z) instanceof BlockSlope){
	            sideX = world.func_72805_g(x-1, y+1, z) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x-1,y,z) instanceof BlockSlope){
	            sideX = world.func_72805_g(x-1, y, z) * 0.125D + 0.125D;
			}
			
			if(world.func_147439_a(x,y+1,z-1) instanceof BlockSlope){
	            sideZ = world.func_72805_g(x, y+1, z-1) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x,y,z-1) instanceof BlockSlope){
	            sideZ = world.func_72805_g(x, y, z-1) * 0.125D + 0.125D;
			}
			
			if(world.func_147439_a(x-1,y+1,z-1) instanceof BlockSlope){
	            sideXZ = world.func_72805_g(x-1,y+1,z-1) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x-1,y,z-1) instanceof BlockSlope){
	            sideXZ = world.func_72805_g(x-1,y,z-1) * 0.125D + 0.125D;
			}
			
			double maxXZ = Math.max(sideX, sideZ);
			sideC = Math.max(sideXZ, maxXZ);
		}

        // Corner D uses the +x and +z sides.
        if(world.func_147439_a(x+1,y,z) == Blocks.field_150350_a && world.func_147439_a(x,y,z+1) == Blocks.field_150350_a && world.func_147439_a(x+1,y,z+1) == Blocks.field_150350_a && 
			world.func_147439_a(x+1,y+1,z) == Blocks.field_150350_a && world.func_147439_a(x,y+1,z+1) == Blocks.field_150350_a && world.func_147439_a(x+1,y+1,z+1) == Blocks.field_150350_a){ 
			;
		}else{ // side d
			double sideX = 0.0D;
			double sideZ = 0.0D;
			double sideXZ = 0.0D;
			
			if(world.func_147439_a(x+1,y+1,z) instanceof BlockSlope){
	            sideX = world.func_72805_g(x+1, y+1, z) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x+1,y,z) instanceof BlockSlope){
	            sideX = world.func_72805_g(x+1, y, z) * 0.125D + 0.125D;
			}
			
			if(world.func_147439_a(x,y+1,z+1) instanceof BlockSlope){
	            sideZ = world.func_72805_g(x, y+1, z+1) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x,y,z+1) instanceof BlockSlope){
	            sideZ = world.func_72805_g(x, y, z+1) * 0.125D + 0.125D;
			}
			
			if(world.func_147439_a(x+1,y+1,z+1) instanceof BlockSlope){
	            sideXZ = world.func_72805_g(x+1,y+1,z+1) * 0.125D + 0.125D + 1.0D;
			}else if(world.func_147439_a(x+1,y,z+1) instanceof BlockSlope){
	            sideXZ = world.func_72805_g(x+1,y,z+1) * 0.125D + 0.125D;
			}
			
			double maxXZ = Math.max(sideX, sideZ);
			sideD = Math.max(sideXZ, maxXZ);
		}
        
        // Each corner is at least the block's own height; with value 7 (1.0) and a neighbour at
        // 1.5, that corner becomes 1.5.
        double A = Math.max(startPoint, sideA);
		double B = Math.max(startPoint, sideB);
		double C = Math.max(startPoint, sideC);
		double D = Math.max(startPoint, sideD);
		
		switch(id){
			case SIDE_A_ID:
				 return A;
			case SIDE_B_ID:
			     return B;
			case SIDE_C_ID:
			     return C;
			case SIDE_D_ID:
			     return D;
		}
		
        // Reached only for an id that matches none of the four selectors.
        return 0;
	}
			
}
