package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 缓存键构造、前缀分组与匹配移除工具。
 * <p>
 * 组件：缓存键处理工具
 * 角色：
 * - 统一将图片缓存的键按前缀、图片尺寸进行组合。
 * - 提供 keysWithPrefix / bitmapsWithPrefix / removeWithPrefix 等基础能力，支持按缓存键前缀批量移除。
 * - buildKey(prefix, size) 将前缀与尺寸拼接为最终缓存键。
 * 存取：私有构造，纯静态工具；作用于传入的 MemoryCache 实例。
 * 复杂度：遍历构造与匹配移除 O(n)，n 为缓存键数量。
 */
public final class CacheKeyUtils {

    private CacheKeyUtils() {
    }


    private static final String KEY_SEPARATOR = "_";

    private static final String SIZE_SEPARATOR = "x";

    /**
     * 比较两个键的前缀（到最后一个下划线之前）字典序。
     *
     * @return 比较器
     */
    public static Comparator<String> keyPrefixComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                String lKey = keyPrefixOf(lhs);
                String rKey = keyPrefixOf(rhs);
                return lKey.compareTo(rKey);
            }
        };
    }

    /**
     * 基于前缀进行分组的键列表。
     *
     * @param prefix 键前缀
     * @param cache  缓存管理
     * @return 键列表
     */
    public static List<String> keysWithPrefix(String prefix, MemoryCache cache) {
        List<String> keys = new ArrayList<>();
        for (String k : cache.keys()) {
            if (k.startsWith(prefix)) {
                keys.add(k);
            }
        }
        return keys;
    }

    /**
     * 基于前缀分组的图片列表。
     *
     * @param prefix 键前缀
     * @param cache  缓存管理
     * @return 图片列表
     */
    public static List<Bitmap> bitmapsWithPrefix(String prefix, MemoryCache cache) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String key : cache.keys()) {
            if (key.startsWith(prefix)) {
                bitmaps.add(cache.get(key));
            }
        }
        return bitmaps;
    }

    /**
     * 构建缓存键。
     *
     * @param prefix 前缀
     * @param size   图片尺寸
     * @return 缓存键
     */
    public static String buildKey(String prefix, ImageSize size) {
        return new StringBuilder(prefix)
                .append(KEY_SEPARATOR)
                .append(size.getWidth())
                .append(SIZE_SEPARATOR)
                .append(size.getHeight())
                .toString();
    }

    /**
     * 根据前缀分组，并移除指定的分组。
     *
     * @param prefix 前缀
     * @param cache  缓存管理
     */
    public static void removeWithPrefix(String prefix, MemoryCache cache) {
        List<String> removed = new ArrayList<>();
        for (String k : cache.keys()) {
            if (k.startsWith(prefix)) {
                removed.add(k);
            }
        }

        for (String k : removed) {
            cache.remove(k);
        }
    }

    private static String keyPrefixOf(String key) {
        int index = key.lastIndexOf(KEY_SEPARATOR);
        return key.substring(0, index);
    }
}
