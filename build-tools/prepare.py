#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for; pom.xml runs them.

prepare.py prepare  (generate-sources, after dependency:build-classpath)
  - clears the app's classes and Dagger's generated sources (a second build without clean works)
  - unzips each AAR's classes.jar and libs/*.jar into target/classes (META-INF kept)
  - extracts each AAR's res, patched for aapt v1, then ONE aapt run -> target/resources.ap_
  - writes one R class per library package (final ids, non-final fields) to target/generated-sources/r
  - writes com/android/tools/test_config.properties for Robolectric into target/test-classes
prepare.py stubs  (process-sources, before Dagger): where a Kotlin class has both a property `x` and a
  function getX(), kapt's Java stubs hold two getX() that javac rejects: the property's getter is dropped
prepare.py twins SRC  (generate-resources): deletes Dagger output that has a committed twin in SRC
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
CLASSES, GEN, LIBS = f'{T}/classes', f'{T}/generated-sources', f'{T}/aar'
APP_PKG = 'com.welrevia.stl'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST, APP_RES = f'{ROOT}/src/main/AndroidManifest.xml', f'{ROOT}/src/main/res'


def rm(path):
    shutil.rmtree(path, ignore_errors=True)


def patch_values(text):
    text = re.sub(r'<id(\s[^>]*?)/>', r'<item type="id"\1/>', text)          # <id name=".."/>
    text = re.sub(r'<id(\s[^>]*)>(.*?)</id>', r'<item type="id"\1>\2</item>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="lStar"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    return re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)


def extract_res(zf, dest):
    """Copies res/ from an AAR, patching what aapt v1 rejects; returns whether any was there."""
    found = False
    for name in zf.namelist():
        m = re.match(r'res/([^/]+)/([^/]+)$', name)
        if not m or any(int(v) >= 30 for v in re.findall(r'-v(\d+)(?=-|$)', m.group(1))):
            continue
        data = zf.read(name)
        if name.endswith('.xml'):
            text = data.decode('utf-8')
            if m.group(1).startswith('values'):
                text = patch_values(text)
            elif m.group(1).startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            data = text.encode('utf-8')
        path = os.path.join(dest, 'res', m.group(1), m.group(2))
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)
        found = True
    return found


def unpack_aars():
    """Unzips the AARs on the class path (again only when that class path changed)."""
    with open(f'{T}/aar-classpath.txt') as f:
        aars = [p for p in f.read().strip().split(os.pathsep) if p]
    stamp = f'{LIBS}/stamp.txt'
    key = '\n'.join(aars) + '\n' + str(os.path.getmtime(__file__))
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    rm(LIBS)
    for i, aar in enumerate(aars):
        lib = f'{LIBS}/{i:03d}-{os.path.basename(aar)[:-4]}'
        os.makedirs(lib)
        with zipfile.ZipFile(aar) as zf:
            for name in zf.namelist():
                if name == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', name):
                    zf.extract(name, lib)
                    with zipfile.ZipFile(f'{lib}/{name}') as jar:
                        jar.extractall(CLASSES, [n for n in jar.namelist() if not (
                            n.endswith('module-info.class') or n.startswith('META-INF/versions/'))])
                elif name in ('R.txt', 'AndroidManifest.xml'):
                    zf.extract(name, lib)
            if not extract_res(zf, lib):
                os.makedirs(f'{lib}/res')   # keeps the -S order simple
    with open(stamp, 'w') as f:
        f.write(key)


def symbols(path):
    """R.txt lines -> {(type, name): (java type, value)}."""
    out = {}
    with open(path) as f:
        for line in f:
            jt, typ, name, value = line.rstrip('\n').split(' ', 3)
            out[(typ, name)] = (jt, value)
    return out


def run_aapt():
    out = f'{T}/aapt'
    rm(out)
    os.makedirs(f'{out}/java')
    libs = sorted(glob.glob(f'{LIBS}/*/'))
    res = ([APP_RES] if os.path.isdir(APP_RES) else []) + [f'{l}res' for l in libs]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '--no-version-vectors', '-M', MANIFEST, '-I', FRAMEWORK, '-J', f'{out}/java',
           '--output-text-symbols', out, '-F', f'{T}/resources.ap_']
    for r in res:
        cmd += ['-S', r]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed (command: ' + ' '.join(cmd) + ')')
    return libs, symbols(f'{out}/R.txt')


def write_library_r(libs, final):
    """One R per library package, fields from its own R.txt, values from aapt's final R.txt."""
    by_pkg = {}
    for lib in libs:
        if not os.path.exists(f'{lib}R.txt'):
            continue
        pkg = re.search(r'package="([^"]+)"', open(f'{lib}AndroidManifest.xml').read()).group(1)
        if pkg != APP_PKG:
            by_pkg.setdefault(pkg, {}).update(symbols(f'{lib}R.txt'))
    rm(f'{GEN}/r')
    for pkg, syms in by_pkg.items():
        classes = {}
        for (typ, name), (jt, value) in sorted(syms.items()):
            alias = name.replace('_android_lStar', '_lStar')   # patched to a local attr
            jt, value = final.get((typ, name)) or final.get((typ, alias)) or (jt, '0' if jt == 'int' else '{}')
            classes.setdefault(typ, []).append(f'    public static {jt} {name} = {value};')
        body = ''.join(f'  public static final class {typ} {{\n' + '\n'.join(fields) + '\n  }\n'
                       for typ, fields in classes.items())
        path = f'{GEN}/r/{pkg.replace(".", "/")}/R.java'
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


def prepare(_):
    rm(f'{CLASSES}/{APP_PKG.replace(".", "/")}')
    rm(f'{GEN}/dagger')
    os.makedirs(CLASSES, exist_ok=True)
    unpack_aars()
    write_library_r(*run_aapt())
    cfg = f'{T}/test-classes/com/android/tools'
    os.makedirs(cfg, exist_ok=True)
    with open(f'{cfg}/test_config.properties', 'w') as f:
        f.write(f'android_resource_apk={T}/resources.ap_\nandroid_merged_manifest={MANIFEST}\n'
                f'android_custom_package={APP_PKG}\n')


def twins(src):
    for path in glob.glob(f'{GEN}/dagger/**/*.java', recursive=True):
        rel = os.path.relpath(path, f'{GEN}/dagger')[:-5]
        if any(os.path.exists(os.path.join(src, rel + ext)) for ext in ('.java', '.kt')):
            print('prepare.py: committed twin, dropping generated', rel)
            os.remove(path)


def stubs(_):
    for path in glob.glob(f'{T}/kaptStubs/compile/**/*.java', recursive=True):
        lines = open(path).read().split('\n')
        heads = [(i, m) for i, m in ((i, re.match(r'(\s*)public final (\S.*) (get\w+)\(\) \{$', l))
                                     for i, l in enumerate(lines)) if m]
        names = [m.group(3) for _, m in heads]
        drop = [(i, m) for i, m in heads if names.count(m.group(3)) > 1 and m.group(2) != 'void']
        for i, m in reversed(drop):
            end = lines.index(m.group(1) + '}', i)
            start = i
            while lines[start - 1].strip().startswith('@'):
                start -= 1
            del lines[start:end + 1]
        if drop:
            open(path, 'w').write('\n'.join(lines))


if __name__ == '__main__':
    {'prepare': prepare, 'twins': twins, 'stubs': stubs}[sys.argv[1]](sys.argv[2] if len(sys.argv) > 2 else '')
