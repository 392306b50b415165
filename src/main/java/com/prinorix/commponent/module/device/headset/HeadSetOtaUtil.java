/*
 * Runs the headset firmware update over BLE as a sequence driven by the headset's replies.
 * canUpdate sends a query. handCommand's first case takes the reported version, asks the server
 * through HeadSetBleNet for update info and posts it to headSetUpdateInfoResult. downLoad then
 * fetches that file and sends a file-information command built from the version, four bytes of the
 * file and the file length. The file-information reply supplies a start address and block size,
 * after which update sends the file from that address in 512-byte chunks, one chunk per status "0"
 * reply. All progress lives in the singleton's fields, so every step of one transfer shares the
 * same state.
 */
package com.prinorix.commponent.module.device.headset;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileIOUtils;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.headset.HeadSetUpdateInfo;
import com.prinorix.common.temp.DownloadHelp;
import com.prinorix.common.temp.event.BleOrderEvent;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.ByteUtils;
import com.prinorix.commponent.ServiceManager;

import java.util.Arrays;
import java.util.Collections;

/**
 * 耳机OTA升级工具类
 */
public class HeadSetOtaUtil {

    private static final String TAG = "HeadSetOtaUtil";
    /**
     * Read by both downLoad and the file-information reply, so it must hold the server's info
     * before either of them runs.
     */
    public MutableLiveData<HeadSetUpdateInfo> headSetUpdateInfoResult = new MutableLiveData<>();

    private HeadSetOtaUtil() {
    }

    /**
     * Lazy singleton: the holder class creates the instance on the first call.
     */
    public static final HeadSetOtaUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 验证是否可以升级
     */
    public void canUpdate() {
        // handCommand's first case matches this same string.
        String command = "55aa41425100";
        SendCommand.getInstance().sendCommand(command);
    }

    /**
     * 处理耳机返回的命令
     */
    public void handCommand(BleOrderEvent event) {
        // Dispatches on the reply type; types that are not listed are ignored.
        switch (event.getType()) {
            case "55aa41425100"://通知是否可以升级
                HeadSetBleNet headSetBleNet = new HeadSetBleNet();
                // Passes the reported value as the current version and the connected device's name
                // as the model, so a connected device must exist at this point.
                headSetBleNet.update(event.getValue(),
                        ServiceManager.getDeviceService().getConnectedDevice().getName(),
                        new BaseObserver<HeadSetUpdateInfo>() {
                            @Override
                            public void onSuccess(HeadSetUpdateInfo data) {
                                super.onSuccess(data);
                                // True whenever the server's next version differs from the
                                // reported one, ignoring case; for example, reported 1.0.2 with
                                // next 1.0.3 gives true, and equal strings give false.
                                data.hasNewVersion = !event.getValue().equalsIgnoreCase(data.getNextVersion());
                                headSetUpdateInfoResult.postValue(data);
                            }

                            @Override
                            public void onFail(int code, String exception) {
                                // On failure only the base observer runs, and
                                // headSetUpdateInfoResult keeps its previous value.
                                super.onFail(code, exception);
                            }
                        }
                );
                break;
            case "55aa4142a00c"://File information Echo
                // After the first 12 hex characters are dropped, the reply carries 8 characters of
                // address, 8 of block size and 2 of a permission flag.
                String substring = event.getValue().substring(12);
                String mDesAddress = substring.substring(0, 8);
                String mBlockSize = substring.substring(8, 16);
                String substring1 = substring.substring(16, 18);
                int i = ByteUtils.convertNum(mDesAddress);
                // 四个字节倒序
                int des1 = (i & 0xff) << 24;
                int des2 = (i >> 8 & 0xff) << 16;
                int des3 = (i >> 16 & 0xff) << 8;
                int des4 = (i >> 24 & 0xff);
                // For example, if convertNum yields 0x00100000, the reversed address is
                // 0x00001000, which is 4096.
                this.address = des1 + des2 + des3 + des4;
                // Block size goes through the same four-byte reversal as the address.
                int block = ByteUtils.convertNum(mBlockSize);
                int block1 = (block & 0xff) << 24;
                int block2 = (block >> 8 & 0xff) << 16;
                int block3 = (block >> 16 & 0xff) << 8;
                int block4 = (block >> 24 & 0xff);
                this.blockSize = block1 + block2 + block3 + block4;
                // The last two characters are parsed as hex; zero means the transfer is refused,
                // and any other value starts it.
                int isOta = Integer.parseInt(substring1, 16);
                if (isOta == 0) {
                    LogUtils.e("OTA", "不允许升级");
                } else {
                    LogUtils.e("OTA", "允许升级");
                    // Reads the file that downLoad saved in the OTA cache, so
                    // headSetUpdateInfoResult must still hold the matching info.
                    byte[] mDataByte = FileIOUtils.readFile2BytesByStream(AppPath.getAppOTACache()
                            + headSetUpdateInfoResult.getValue().getDownLoadFileName());
                    // Stops before any transfer state changes when the file is missing, the
                    // address lies outside the file or the block size is not positive; this break
                    // leaves the switch.
                    if (mDataByte == null || address < 0 || address > mDataByte.length || blockSize <= 0) {
                        LogUtils.e("OTA", "升级参数无效");
                        break;
                    }
                    dataByte = mDataByte;
                    // needByte is the file from address to the end; for example, a 10,000-byte
                    // file with address 4096 gives 5,904 bytes, sent as 11 full 512-byte chunks
                    // and a 272-byte tail.
                    needByte = new byte[dataByte.length - address];
                    System.arraycopy(mDataByte, address, needByte, 0, needByte.length);//截取
                    // Resets the sequence number and chunk index so the new transfer starts at
                    // chunk 0 with sequence 0, then sends that chunk.
                    mSeqNum = 0;
                    index = 0;
                    update();
                }
                break;
            case "55aa4142a4"://OTA状态返回
                Log.e(TAG, "OTA状态返回: " + event.getValue());
                // Only status "0" moves on; any other status sends nothing, so the transfer waits
                // on the same index.
                if (event.getValue().equals("0")) {
                    index++;
                    // Sends the next chunk while its start offset is still inside needByte; with
                    // 5,904 bytes, index 11 (offset 5,632) sends the tail, and index 12 (offset
                    // 6,144) stops.
                    if (index * 512 < needByte.length) {
                        update();
                    }
                }
                break;
            case "55aa41425d00":
                break;
        }
    }

    /**
     * Zero-based number of the 512-byte chunk of needByte being sent.
     */
    int index = 0;
    /**
     * Sequence number placed in every header and data packet; only its low 8 bits are sent, so 256
     * goes out as 00.
     */
    int mSeqNum = 0;
    /**
     * Start offset into the downloaded file and the value written into every chunk header, taken
     * byte-reversed from the file-information reply.
     */
    int address = 0;
    /**
     * Written into every chunk header after the address; it must be positive for the transfer to
     * start.
     */
    int blockSize = 0;
    byte[] dataByte;
    byte[] needByte;
    /**
     * Each data packet carries mMtuCode minus 7 bytes of payload, which is 113 with the value 120.
     */
    int mMtuCode = 120;//0x00078

    /**
     * Returns chunk number index of needByte: 512 bytes while a full chunk remains, otherwise
     * needByte.length % 512 bytes from the same offset; with 5,904 bytes, index 11 returns 272
     * bytes.
     */
    private byte[] getUpdateData() {
        byte[] back = null;
        if ((index + 1) * 512 <= needByte.length) {
            back = new byte[512];
            System.arraycopy(needByte, index * 512, back, 0, back.length);
        } else {
            back = new byte[needByte.length % 512];
            int mindex = index;
            System.arraycopy(needByte, mindex * 512, back, 0, back.length);
        }
        return back;
    }

    public void update() {
        byte[] data = getUpdateData();
        // Address and blockSize are written least-significant byte first, one byte per hex string;
        // for example, address 4096 gives 00 10 00 00.
        String decd = ByteUtils.bytesToHexStr(new byte[]{int2Byte(address >> 0 & 0xff)});
        String decd1 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(address >> 8 & 0xff)});
        String decd2 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(address >> 16 & 0xff)});
        String decd3 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(address >> 24 & 0xff)});

        String catd = ByteUtils.bytesToHexStr(new byte[]{int2Byte(blockSize >> 0 & 0xff)});
        String catd1 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(blockSize >> 8 & 0xff)});
        String catd2 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(blockSize >> 16 & 0xff)});
        String catd3 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(blockSize >> 24 & 0xff)});

        String seqNumStr = ByteUtils.bytesToHexStr(new byte[]{int2Byte(mSeqNum)});
        // Each chunk begins with a header carrying the sequence number, address and block size,
        // and the header uses up one sequence number before the data packets.
        String updateHeadData = "55aa4142a209" +
                seqNumStr +
                decd + decd1 + decd2 + decd3 +
                catd + catd1 + catd2 + catd3;
        SendCommand.getInstance().sendUnsplitCommand(updateHeadData);

        mSeqNum++;


        // Splits the chunk into packets of pageNum bytes; a 512-byte chunk with pageNum 113 gives
        // four full packets (452 bytes) and a 60-byte remainder.
        int pageNum = (mMtuCode - 3 - 4);
        int pageI = data.length / pageNum;

        for (int i = 0; i < pageI; i++) {
            byte[] data2 = new byte[pageNum];
            System.arraycopy(data, i * pageNum, data2, 0, data2.length);
            String rrfd2 = ByteUtils.bytesToHexStr(data2);
            String seqNumStr2 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(mSeqNum)});

            // Each data packet carries its payload length plus one (114 for a full packet) and its
            // own sequence number ahead of the payload.
            String updateDataString = "55aa4142a3" +
                    ByteUtils.bytesToHexStr(new byte[]{int2Byte(pageNum + 1)}) +
                    seqNumStr2 +
                    rrfd2;
            SendCommand.getInstance().sendUnsplitCommand(updateDataString);
            mSeqNum++;
        }

        // The shorter last packet uses the same layout with its own length plus one, for example
        // 61 for 60 bytes, so a full 512-byte chunk uses six sequence numbers in all.
        if (data.length % pageNum > 0) {
            byte[] data2 = new byte[data.length % pageNum];
            System.arraycopy(data, pageI * pageNum, data2, 0, data2.length);
            String rrfd2 = ByteUtils.bytesToHexStr(data2);
            String seqNumStr2 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(mSeqNum)});
            String errFd2 = ByteUtils.bytesToHexStr(new byte[]{int2Byte(data2.length + 1)});

            String updateDataString = "55aa4142a3" +
                    errFd2 +
                    seqNumStr2 +
                    rrfd2;
            SendCommand.getInstance().sendUnsplitCommand(updateDataString);
            mSeqNum++;
        }
    }

    /**
     * Does nothing until headSetUpdateInfoResult holds a value, then downloads fileUrl into the
     * OTA cache under downLoadFileName. On success it sends a command whose prefix equals
     * handCommand's second case string.
     */
    public void downLoad() {
        HeadSetUpdateInfo value = headSetUpdateInfoResult.getValue();
        if (value == null) {
            return;
        }
        String downLoadFileName = value.getDownLoadFileName();
        DownloadHelp downloadHelp = new DownloadHelp(new DownloadHelp.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                LogUtils.i(TAG, "onDownloadSuccess");
                // Version parts are reversed and each is printed as two decimal digits, so next
                // version 1.2.3 becomes 030201; reversing the Arrays.asList view reverses split
                // itself, so the loop sees the reversed order.
                String[] split = value.getNextVersion().split("\\.");
                Collections.reverse(Arrays.asList(split));
                StringBuilder version = new StringBuilder();
                for (String str : split) {
                    String format = String.format("%02d", Integer.valueOf(str));
                    version.append(format);
                }
                byte[] mDataByte = FileIOUtils.readFile2BytesByStream(AppPath.getAppOTACache() + downLoadFileName);
                // Takes bytes 56 to 59 of the file and sends them in reverse order, byte 59 first,
                // as the crc field; the file must be at least 60 bytes long.
                byte data3 = mDataByte[56];
                byte data2 = mDataByte[57];
                byte data1 = mDataByte[58];
                byte data0 = mDataByte[59];
                String crc = ByteUtils.bytesToHexStr(new byte[]{data0, data1, data2, data3});
                String length = mDataByte.length + "";
                // File length goes out least-significant byte first; for example, 10,000 bytes
                // (0x2710) gives 10 27 00 00.
                byte[] catB = new byte[4];
                int d4 = mDataByte.length >> 24 & 0xff;
                int d3 = mDataByte.length >> 16 & 0xff;
                int d2 = mDataByte.length >> 8 & 0xff;
                int d1 = mDataByte.length & 0xff;
                catB[3] = (byte) d4;
                catB[2] = (byte) d3;
                catB[1] = (byte) d2;
                catB[0] = (byte) d1;
                String catDD = ByteUtils.bytesToHexStr(catB);
                Log.e(TAG, "versionCode:" + version + " crc:" + crc + " length:" + length);
                // The command is the fixed prefix followed by the version, crc and length, and it
                // is sent unsplit.
                String command = "55aa4142a00c" + version + crc + catDD;
                SendCommand.getInstance().sendUnsplitCommand(command);
            }

            @Override
            public void onDownloading(int progress) {
                LogUtils.i(TAG, "onDownloading:" + progress);
            }

            @Override
            public void onDownloadFail() {
                LogUtils.e(TAG, "OTA下载失败");
            }
        });
        downloadHelp.download(
                value.getFileUrl(),
                downLoadFileName,
                AppPath.getAppOTACache()
        );
    }

    /**
     * Keeps only the low 8 bits; for example, 256 gives 0, and 255 gives (byte) -1, which is 0xFF.
     */
    public static byte int2Byte(int nVal) {
        return (byte) nVal;
    }


    private static class SingletonHolder {
        private static final HeadSetOtaUtil INSTANCE = new HeadSetOtaUtil();
    }

}
