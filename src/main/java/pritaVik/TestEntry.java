/*
 * Drives a timed test in a server world. A TestEntry is built with a target stack, dimension,
 * facing, delay and two positions, filled through setWorkLoad, then polled with repeated update
 * calls. The first acting step uses the target at mainPos, and each later step dequeues one stack
 * and uses it at otherPos, optionally logging, until update returns true.
 */
package pritaVik;

import java.io.BufferedWriter;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class TestEntry
{

    int dimension;
    EnumFacing facing;
    ItemStack target;
    boolean placed = false;
    /**
     * Queue of stacks still to try, consumed from the front one per acting step; setWorkLoad
     * appends, so repeated calls accumulate.
     */
    LinkedList<ItemStack> toTest = new LinkedList<ItemStack>();
    int delay= 1;
    int ticker = 0;
    BlockPos mainPos = BlockPos.field_177992_a;
    BlockPos otherPos = BlockPos.field_177992_a;
    
    public TestEntry(ItemStack target, int dim, EnumFacing face, int delay, BlockPos main, BlockPos other)
    {
        this.target = target.func_77946_l();
        this.dimension = dim;
        this.facing = face;
        this.delay = delay;
        this.mainPos = main;
        this.otherPos = other;
    }

    public void setWorkLoad(List<ItemStack> workLoad)
    {
        this.toTest.addAll(workLoad);
    }

    /**
     * Runs one step every {@code delay} ticks: first places the target block at the main position,
     * then places one queued stack per step at the other position.
     * Returns true once the queue is exhausted.
     */
    public boolean update(BufferedWriter log) throws Exception
    {
        // With delay 3, calls one and two return false and the third resets ticker to 0 and acts,
        // so one step runs per three calls; a delay of 1 or less acts on every call.
        this.ticker++;
        if(this.ticker < this.delay)
        {
            return false;
        }
        this.ticker=0;
        WorldServer world = this.getWorld();
        FakePlayer player = FakePlayerFactory.getMinecraft(world);
        player.func_70029_a(world);
        if(!this.placed)
        {
            this.placed=true;
            if(log != null)
            {
                log.write("Placing ["+this.getName(this.target)+"]");
                log.newLine();
            }
            player.func_70107_b(this.mainPos.func_177958_n(), this.mainPos.func_177956_o(), this.mainPos.func_177952_p());
            player.func_184611_a(EnumHand.MAIN_HAND, this.target.func_77946_l());
            this.target.func_77946_l().func_179546_a(player, world, this.mainPos, EnumHand.MAIN_HAND, this.facing, 0.5F, 0.5F, 0.5F);
            return false;
        }
        
        // Reached when the workload was empty, so update finishes on the second acting step
        // without testing anything.
        if(this.toTest.isEmpty())
        {
            world.func_175698_g(this.mainPos);
            return true;
        }
        player.func_70107_b(this.otherPos.func_177958_n(), this.otherPos.func_177956_o(), this.otherPos.func_177952_p());
        ItemStack testStack = this.toTest.removeFirst();
        if(log != null)
        {
            // No newLine follows, so the result text below lands on the same log line.
            log.write("Testing ["+this.getName(this.target)+"] with ["+this.getName(testStack)+"]");
        }
        player.func_184611_a(EnumHand.MAIN_HAND, testStack.func_77946_l());
        world.func_175698_g(this.otherPos);
        EnumActionResult result = testStack.func_77946_l().func_179546_a(player, world, this.otherPos, EnumHand.MAIN_HAND, this.facing, 0.5F, 0.5F, 0.5F);
        if(log != null)
        {
            log.write("Placeing Result["+result+"]");
            log.newLine();
        }
        // For n queued stacks this returns true on acting step n + 1, counting the initial
        // placement step.
        if(this.toTest.isEmpty())
        {
            world.func_175698_g(this.mainPos);
            world.func_175698_g(this.otherPos);
            
            return true;
        }
        return false;
    }

    /**
     * The world is looked up again for the stored dimension on each acting step.
     */
    private WorldServer getWorld()
    {
        return FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(this.dimension);
    }
    private String getName(ItemStack stack)
    {
        return "Block="+stack.func_77973_b().getRegistryName()+", Meta="+stack.func_77960_j();        
    }

}
