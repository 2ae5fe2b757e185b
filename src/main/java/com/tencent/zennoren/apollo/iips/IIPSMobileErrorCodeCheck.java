/*
 * Splits a packed integer error code from the update and download layer into bit fields and maps
 * them onto one of the outward error_type categories. CheckIIPSErrorCode first stores the raw code
 * in the static m_nLastCheckErrorCode. The private Get* helpers then read from it the second
 * module (bits 26-29), the first module (bits 23-25), the inner error type (bits 20-22) and a
 * 20-bit real code. An if-chain on the inner type picks the category: download errors are split
 * again inside the real code, and version-module errors go through GetSecondModuleNoticeErrorType,
 * before everything is returned in a new ErrorCodeInfo.
 */
package com.tencent.zennoren.apollo.iips;

/**
 * 检测下载过程中发生的错误
 * 把这些错误由程序内部错误码转成额外的输出代码，便于后续处理错误的需要
 * 每一个退出的错误码，由下面组成【重要】
 * 第一大模块 + 第二大模块 + 错误码类型 + 重要的错误码信息
 */
public class IIPSMobileErrorCodeCheck {
    /**
     * Values of the 3-bit first-module field; only first_module_data and first_module_version
     * change the mapping in CheckIIPSErrorCode.
     */
    public  static class first_module {
        public static final int first_module_init = 0;                      //最小的初始化状态
        public static final int first_module_data = 1;                      //数据下载模块
        public static final int first_module_version = 2;                   //版本更新模块
    }
    /**
     * Values of the 4-bit second-module field. The numbers 1 to 4 are used twice, once for
     * version-side actions and once for data-side parts, so a value only has meaning together with
     * the first module; GetSecondModuleNoticeErrorType compares against the version-side names
     * only.
     */
    public  static class second_module {
        public static final int second_module_init = 0;                     //最小的初始化状态
        public static final int second_module_versionmanager = 1;           //版本管理
        public static final int second_module_version_action = 2;           //版本更新操作
        public static final int second_module_update_action = 3;            //数据更新操作
        public static final int second_module_extract_action = 4;           //数据释放
        public static final int second_module_apkupdate_action = 5;         //安装包更新

        public static final int second_module_srcupdate_fulldiff_action = 6;    //数据全量更新操作
        public static final int second_module_srcupdate_mergeifs_action = 7;    //数据全量更新操作的mergeifs操作
        public static final int second_module_srcupdate_cures_action = 8;   //检测cures操作
        public static final int second_module_srcupdate_filediff_action = 9;    //单文件有变化

        /**
         * These data-side names share the values 1 to 4 with second_module_versionmanager through
         * second_module_extract_action above.
         */
        public static final int second_module_datamanager = 1;              //数据管理
        public static final int second_module_datadownloader = 2;           //数据下载
        public static final int second_module_dataqueryer = 3;              //数据查询
        public static final int second_module_datareader = 4;               //数据读取
    }


    /**
     * Values of the 3-bit inner type field, which picks the branch in CheckIIPSErrorCode; 0, 6 and
     * 7 end in error_type_other_error.
     */
    public  static class error_type_inside {
        public static final int error_type_inside_init = 0;                 //最小的初始化状态
        public static final int error_type_inside_download_error = 1;       //下载错误
        public static final int error_type_inside_system_error = 2;         //系统错误
        public static final int error_type_inside_module_error = 3;         //模块整合错误
        public static final int error_type_inside_ifs_error = 4;              //ifs错误
        public static final int error_type_inside_should_not_happen = 5;    //其他不可能的错误
    }

    /**
     * error_type_init is only the starting value in CheckIIPSErrorCode; every branch there
     * overwrites it.
     */
    public  static class error_type {
        public static final int error_type_init = 0;                        //初始化状态
        public static final int error_type_network = 1;                     //网络错误
        public static final int error_type_net_timeout = 2;                 //超时错误
        public static final int error_type_device_hasno_space = 3;          //手机空间不足
        public static final int error_type_other_system_error = 4;          //其他系统错误
        public static final int error_type_other_error = 5;                 //其他未知的错误
        public static final int error_type_cur_version_not_support_update = 6;  //当前版本不支持更新
        public static final int error_type_can_not_sure = 7;                //当前无法明确的错误，不清楚的错误
        public static final int error_type_cur_net_not_support_update= 8;   //当前网络不支持更新
    }

    //错误信息信息
    public static class ErrorCodeInfo
    {
        public boolean m_bCheckOk;                  //检测错误是否成功
        public int m_nErrorType;                    //错误信息，给出现错误最外层展示使用
        public int m_nFirstModule;                  //第一大模块
        public int m_nSecondModule;                 //第二大模块
        public int m_nInsideErrorType;              //内部错误类型
        /**
         * The 20-bit real code, or only its low 16 bits for download errors other than timeouts.
         */
        public int m_nErrorCode;                    //原始错误码
        public int m_nLastCheckError;               //检测的原始错误

        //初始化
        public ErrorCodeInfo(boolean bOk)
        {
            // CheckIIPSErrorCode builds with false and then sets true, so every ErrorCodeInfo it
            // returns has m_bCheckOk true.
            m_bCheckOk                  = bOk;
            m_nFirstModule              = 0;
            m_nSecondModule             = 0;
            m_nErrorType                = 0;
            m_nInsideErrorType          = 0;
            m_nErrorCode                = 0;
            m_nLastCheckError           = 0;
        }

        //转成字符串，便于输出
        @Override
        public String toString()
        {
            return "ErrorCodeInfo: m_bCheckOk=" + m_bCheckOk +
                    " m_nErrorType=" + m_nErrorType +
                    " m_nFirstModule=" + m_nFirstModule +
                    " m_nSecondModule=" + m_nSecondModule +
                    " m_nInsideErrorType=" + m_nInsideErrorType +
                    " m_nErrorCode=" + m_nErrorCode +
                    " m_nLastCheckError=" + m_nLastCheckError;
        }
    };




    //当前检测的错误码信息
    private static int  m_nLastCheckErrorCode = 0;

    //检测错误信息
    public static ErrorCodeInfo CheckIIPSErrorCode(int nErrorCode)
    {
        //保存下的当前的原始错误信息
        m_nLastCheckErrorCode = nErrorCode;

        //第一个错误模块
        int nFirstModule = GetFirstModuleType();

        //第二个错误模块
        int nSecondModule = GetSecondModuleType();

        //内部错误类型
        int nErrorInsideType = GetErrorCodeType();

        //真正的错误类型, 错误码数值
        int nRealErrorCode = GetRealErrorCode();

        // The helpers take no argument and read m_nLastCheckErrorCode, so it has to be assigned
        // before they run; the field is static and shared by every call. Example: raw code
        // (1<<20)|(5<<16)|112 gives inner type 1, both modules 0 and real code 0x50070.
        int nErrorType = error_type.error_type_init;

        if( nErrorInsideType == error_type_inside.error_type_inside_download_error )
        {
            //下载错误
            int nDownloadErrorType = GetDownloadErrorType(nRealErrorCode);

            //下载错误码
            int realdownerror = GetReadDownloadErrorCode(nRealErrorCode);

            // Bits 16-19 of the real code give the download type and bits 0-15 the download code.
            // In the example, 0x50070 gives type 5 and code 112, so the result is
            // error_type_device_hasno_space and m_nErrorCode becomes 112; for type 1 the full
            // 20-bit value is kept.
            switch( nDownloadErrorType )
            {
                //超时错误
                case 1: 
                    nErrorType = error_type.error_type_net_timeout;
                    break;
                //网络错误
                case 2: 
                    nErrorType = error_type.error_type_network;
                    break;
                //系统错误
                case 5:
                    // The same three values 112, 39 and 28 are checked on the full real code in
                    // the system and ifs branches.
                    if( realdownerror == 112 || realdownerror == 39 ||realdownerror==28)            //磁盘空间错误，磁盘空间不足
                    {
                        nErrorType = error_type.error_type_device_hasno_space;
                    }
                    else
                    {
                        nErrorType = error_type.error_type_other_system_error;
                    }
                    
                    break;
                // Download types other than 1, 2 and 5, including 0, fall here.
                default:
                    nErrorType = error_type.error_type_other_error;
                    break;
            }

            //超时错误保留完整错误码，其他情况取下载错误码
            if(nDownloadErrorType!=1)
                nRealErrorCode=realdownerror;

        }
        else if( nErrorInsideType == error_type_inside.error_type_inside_system_error )
        {
            //系统错误
            if( nRealErrorCode == 112 || nRealErrorCode == 39||nRealErrorCode==28)            //磁盘空间错误，磁盘空间不足
            {
                nErrorType = error_type.error_type_device_hasno_space;
            }
            else
            {
                nErrorType = error_type.error_type_other_system_error;
            }

        }
        else if( nErrorInsideType == error_type_inside.error_type_inside_module_error )
        {
            //模块整合错误
            if( nFirstModule == first_module.first_module_data )
            {
                nErrorType = error_type.error_type_other_error;
            }
            else if( nFirstModule == first_module.first_module_version )
            {
                // Only version-module errors get a finer category, chosen from the second-module
                // field and the real code.
                nErrorType = GetSecondModuleNoticeErrorType( nSecondModule, nRealErrorCode );
            }
            else
            {
                //模块不明确？
                nErrorType = error_type.error_type_other_error;
            }

        }
        else if( nErrorInsideType == error_type_inside.error_type_inside_ifs_error )
        {
            //ifs错误
            if( nRealErrorCode == 112 || nRealErrorCode == 39||nRealErrorCode==28)            //磁盘空间错误，磁盘空间不足
            {
                nErrorType = error_type.error_type_device_hasno_space;
            }
            else
            {
                nErrorType = error_type.error_type_other_system_error;
            }

        }
        else if( nErrorInsideType == error_type_inside.error_type_inside_should_not_happen )
        {
            //其他错误，标记为不可能发生的情况
            nErrorType = error_type.error_type_other_error;

        }
        else
        {
            //不可能的错误，内部程序不认识的
            nErrorType = error_type.error_type_other_error;
        }


        //最后返回的错误信息
        //第一个模块错误信息 | 第二个模块错误信息 | 错误信息类型 | 错误类型
        ErrorCodeInfo stInfo = new ErrorCodeInfo(false);
        stInfo.m_bCheckOk           = true;
        stInfo.m_nErrorType         = nErrorType;
        stInfo.m_nFirstModule       = nFirstModule;
        stInfo.m_nSecondModule      = nSecondModule;
        stInfo.m_nInsideErrorType   = nErrorInsideType;
        stInfo.m_nErrorCode         = nRealErrorCode;
        stInfo.m_nLastCheckError    = m_nLastCheckErrorCode;

        return stInfo;
    }

    //取第一个模块的错误类型
    private static int GetFirstModuleType()
    {
        // Arithmetic shift by 23, then octal 007 (decimal 7) keeps bits 23-25; the mask drops any
        // sign bits of a negative code.
        int nTemp = m_nLastCheckErrorCode >> 23;
        nTemp = nTemp & 007;

        return nTemp;
    }


    //取第二个模块的错误类型
    private static int GetSecondModuleType()
    {
        // Octal 017 is decimal 15, so four bits, 26-29, are kept and bits 30 and 31 are discarded.
        int nTemp = m_nLastCheckErrorCode >> 26;
        nTemp = nTemp & 017;

        return nTemp;
    }

    //取内部错误类型
    private static int GetErrorCodeType()
    {
        // Octal 07 keeps bits 20-22, giving 0 to 7.
        int nTemp = m_nLastCheckErrorCode >> 20;
        nTemp = nTemp & 07;

        return nTemp;
    }

    //取内部真正的错误码
    private static int GetRealErrorCode()
    {
        // 0xfffff keeps the low 20 bits, below the inner type field.
        int nTemp = m_nLastCheckErrorCode & 0xfffff;

        return nTemp;
    }

    //取下载错误类型
    private static int GetDownloadErrorType( int downloaderror )
    {
        // Works on the 20-bit real code, not the raw one; octal 017 keeps bits 16-19, giving 0 to
        // 15.
        int nTemp = downloaderror >> 16;
        nTemp = nTemp & 017;

        return nTemp;
    }

    //取下载内部错误类型
    private static int GetReadDownloadErrorCode(int  downloaderror )
    {
        // Low 16 bits of the real code, the part compared with 112, 39 and 28 in the download
        // branch.
        int nTemp = downloaderror & 0x0000ffff;

        return nTemp;
    }

    //获取二级模块的提示
    private static int GetSecondModuleNoticeErrorType(int nSecondModule, int nRealErrorCode)
    {
        int nTemp = 0;
        // Example: second module 2 with code 16 gives error_type_cur_version_not_support_update,
        // and any other code there counts as a network error; module 5 with 4006 gives
        // error_type_cur_net_not_support_update, module 6 always error_type_can_not_sure, and 1,
        // 3, 4 or 7 and up give error_type_other_error.
        if( nSecondModule == second_module.second_module_versionmanager )
        {
            //版本管理模块，其他错误
            nTemp =  error_type.error_type_other_error;
        }
        else if( nSecondModule == second_module.second_module_version_action )
        {
            //版本更新
            if( nRealErrorCode == 15 || nRealErrorCode == 16 || nRealErrorCode == 17 || nRealErrorCode == 22 )
            {
                nTemp = error_type.error_type_cur_version_not_support_update;
            }
            else
            {
                nTemp = error_type.error_type_network;
            }

        }
        else if( nSecondModule == second_module.second_module_apkupdate_action )
        {
            //安装包更新
            if( nRealErrorCode == 4 )
            {
                nTemp = error_type.error_type_other_system_error;
            }
            else if( nRealErrorCode == 4006 )
            {
                nTemp = error_type.error_type_cur_net_not_support_update;
            }
            else
            {
                nTemp = error_type.error_type_other_error;
            }

        }
        else if( nSecondModule == second_module.second_module_srcupdate_fulldiff_action )
        {
            //数据全量更新，无法明确的错误
            nTemp = error_type.error_type_can_not_sure;

        }
        else
        {
            //其他模块微内部错误
            nTemp = error_type.error_type_other_error;

        }

        return nTemp;
    }



}
